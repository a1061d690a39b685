package unnamed;

/** Binding rejected: id is longer than 256 chars. */
public final class InvalidId extends BindResult {
    public static final InvalidId INSTANCE = new InvalidId();

    private InvalidId() {
    }
}
