package unnamed;

/** Binding rejected: tcp host is not a private IPv4 address, or the id is not host:port. */
public final class InvalidHost extends BindResult {
    public static final InvalidHost INSTANCE = new InvalidHost();

    private InvalidHost() {
    }
}
