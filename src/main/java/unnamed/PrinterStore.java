package unnamed;

/** Holds the last printer status; null until one is stored. */
public final class PrinterStore {
    /** volatile because bridge calls run on WebView background threads. */
    public volatile PrinterStatus status;

    /** mask is the Kotlin default-argument mask: bit 0 leaves status at its default, null. */
    public PrinterStore(int mask) {
    }
}
