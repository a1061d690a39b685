/*
 * Carries the kind, id and label of an accepted binding as the successful BindResult case.
 */
package unnamed;

/** A binding that passed every check. */
public final class ValidBinding extends BindResult {
    public final String kind;
    public final String id;
    public final String label;

    public ValidBinding(String kind, String id, String label) {
        this.kind = kind;
        this.id = id;
        this.label = label;
    }
}
