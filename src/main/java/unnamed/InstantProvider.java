/*
 * Declares a single method that converts the implementing object into an InstantValue.
 */
package unnamed;

public interface InstantProvider {
    InstantValue toInstant();
}
