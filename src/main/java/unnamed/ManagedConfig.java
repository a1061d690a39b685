package unnamed;

/**
 * The managed configuration: the display URL, the API origin and the managed pairing code.
 */
public final class ManagedConfig {
    public final String displayUrl;
    public final String apiUrl;
    /** The managed pairing code; empty when none is set. */
    public final String deviceToken;

    public ManagedConfig(String displayUrl, String apiUrl, String deviceToken) {
        this.displayUrl = displayUrl;
        this.apiUrl = apiUrl;
        this.deviceToken = deviceToken;
    }
}
