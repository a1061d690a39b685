package unnamed;

import java.util.Set;

/** Printer kinds the bridge can bind. */
public final class PrinterKinds {
    /** "tcp" (host:port, found by mDNS) and "bluetooth" (paired in the Bluetooth settings). */
    public static final Set<String> ALLOWED = Set.of("tcp", "bluetooth");

    private PrinterKinds() {
    }
}
