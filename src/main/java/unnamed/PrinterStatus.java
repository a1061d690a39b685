package unnamed;

/** A printer status as the bridge reports it; reason may be null, at is an ISO-8601 instant. */
public final class PrinterStatus {
    public final String status;
    public final String reason;
    public final String at;

    public PrinterStatus(String status, String reason, String at) {
        this.status = status;
        this.reason = reason;
        this.at = at;
    }
}
