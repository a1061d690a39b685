package unnamed;

/**
 * A URL's origin: lower-case scheme and host, and the port (the scheme's default when none is
 * given, -1 when unknown).
 */
public final class Origin {
    public final String scheme;
    public final int port;
    public final String host;

    public Origin(String scheme, int port, String host) {
        this.scheme = scheme;
        this.port = port;
        this.host = host;
    }
}
