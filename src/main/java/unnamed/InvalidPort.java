package unnamed;

/** Binding rejected: tcp port does not parse or is not 9100. */
public final class InvalidPort extends BindResult {
    public static final InvalidPort INSTANCE = new InvalidPort();

    private InvalidPort() {
    }
}
