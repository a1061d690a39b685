package unnamed;

/**
 * The managed pairing code on its way to the page: pending until delivered, then applied.
 */
public final class TokenState {
    public String pendingToken = "";
    public String appliedToken = "";
    /** Set once the page has loaded; a pending code is delivered from then on. */
    public boolean pageLoaded;
}
