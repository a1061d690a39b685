/*
 * Lists the three origins a constraint can carry; declaration order fixes each ordinal.
 */
package unnamed;

public enum ConstraintOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION;
    
    private ConstraintOrigin() {
    }
}
