/*
 * Wraps a ValueSource as a TaggedValue whose toString prefixes the source with this class's name.
 */
package unnamed;

public final class DescribedValue implements TaggedValue {
    public final ValueSource source;

    public DescribedValue(ValueSource source) {
        this.source = source;
    }

    @Override
    public final String toString() {
        return DescribedValue.class.getName() + ": " + this.source;
    }
}
