/*
 * Drives the JavascriptBridge that a set-up MainActivity registers on its WebView under
 * pelvenorNative, calling its methods directly and checking the string codes they return. setUp
 * builds a fresh activity through Robolectric for each test and pulls the bridge from the shadow
 * WebView. One test also reaches into the bridge's printerStore. HostValidator.validateHost is
 * called statically, with no bridge involved.
 */
package io.pelvenor.host.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import io.pelvenor.display.MainActivity;
import java.time.Instant;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.HostValidator;
import unnamed.PrinterStatus;

/** The bridge as the page sees it: the pelvenorNative object of a started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class JavascriptBridgeTest {
    private JavascriptBridge bridge;

    @Before
    public void setUp() {
        // setup() takes the activity through its start-up lifecycle, so the interface is
        // registered before the lookup below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow WebView returns whatever object was added under that name; the cast fails if
        // it is not a JavascriptBridge.
        bridge = (JavascriptBridge) shadowOf(activity.webView).getJavascriptInterface("pelvenorNative");
        // A missing registration fails here, instead of surfacing as a NullPointerException in
        // every test.
        assertNotNull(bridge);
    }

    @Test
    public void getBackendConfig() {
        // In a fresh activity the bridge reports source cloud, and hostHint appears as an explicit
        // null rather than being omitted.
        assertEquals("{\"apiUrl\":\"https://api.signage.example/trpc\",\"socketUrl\":\"https://api.signage.example\","
                + "\"source\":\"cloud\",\"hostHint\":null}", bridge.getBackendConfig());
    }

    @Test
    public void bindPrinter() {
        // Both kinds are accepted here: a tcp id with host and port, and a bluetooth id made of
        // mixed-case hex pairs.
        assertEquals("ok", bridge.bindPrinter("{\"kind\":\"tcp\",\"id\":\"192.168.1.20:9100\",\"label\":\"Front desk\"}"));
        assertEquals("ok", bridge.bindPrinter("{\"kind\":\"bluetooth\",\"id\":\"0A:1b:2C:3d:4E:5f\",\"label\":\"0A:1b:2C:3d:4E:5f\"}"));
    }

    @Test
    public void nfc() {
        // The bridge reports no NFC capability, so a valid URL is refused as unsupported, while
        // clearing still answers ok.
        assertEquals("none", bridge.getNfcCapability());
        assertEquals("unsupported", bridge.setNfcUrl("https://display.signage.example/tag"));
        assertEquals("ok", bridge.clearNfcUrl());
    }

    /** Nothing stored reads as unknown, stamped now. */
    @Test
    public void printerStatus() throws Exception {
        // The time is read before the call, so the stamp can be bounded on both sides.
        Instant before = Instant.now();
        JSONObject status = new JSONObject(bridge.getPrinterStatus());
        assertEquals("unknown", status.getString("status"));
        // reason is present as JSON null, not absent.
        assertEquals(JSONObject.NULL, status.get("reason"));
        Instant at = Instant.parse(status.getString("at"));
        assertTrue(!at.isBefore(before) && !at.isAfter(Instant.now()));
        assertEquals("ok", bridge.clearPrinter());
    }

    @Test
    public void otherCalls() {
        bridge.setDeviceBearerToken("token");
        assertEquals("no-printer", bridge.printRaw("AAEC", "application/octet-stream"));
        assertEquals("[]", bridge.discoverPrinters());
        assertEquals("[]", bridge.discoverPrintersAll());
        assertEquals("ok", bridge.startMdnsDiscovery());
        assertEquals("ok", bridge.stopMdnsDiscovery());
        assertEquals("ok", bridge.openBluetoothSettings());
        // With nothing bound, the candidate comes back as the JSON literal null and the label as
        // an empty string.
        assertEquals("null", bridge.getPrinterCandidate());
        assertEquals("", bridge.getPrinterLabel());
        // A null payload is not turned into an error code; the call throws.
        assertThrows(NullPointerException.class, () -> bridge.printRaw(null, "text/plain"));
    }

    @Test
    public void bindPrinterAnswers() {
        // 256 characters is the longest bluetooth id accepted; one more gives invalid-id.
        String id256 = "b".repeat(256);
        // A payload without label counts as invalid-json, so label is required. Among tcp answers,
        // an unparsable port is reported first, then the host, then a parsed but wrong port
        // number.
        Map<String, String> answers = Map.ofEntries(
                Map.entry("not json", "invalid-json"),
                Map.entry("{\"kind\":\"tcp\",\"id\":\"10.0.0.1:9100\"}", "invalid-json"),
                Map.entry(bind("usb", "10.0.0.1:9100"), "invalid-kind"),
                Map.entry(bind("bluetooth", id256), "ok"),
                Map.entry(bind("bluetooth", id256 + "b"), "invalid-id"),
                Map.entry(bind("tcp", "10.0.0.1"), "invalid-host"),
                Map.entry(bind("tcp", "10.0.0.1:9100:1"), "invalid-host"),
                Map.entry(bind("tcp", "printer.local:9100"), "invalid-host"),
                // An unparsed port is reported before the host; a wrong number only after it.
                Map.entry(bind("tcp", "11.0.0.1:http"), "invalid-port"),
                Map.entry(bind("tcp", "11.0.0.1:9101"), "invalid-host"),
                Map.entry(bind("tcp", "10.0.0.1:9101"), "invalid-port"),
                Map.entry(bind("tcp", "10.0.0.1:"), "invalid-port"));
        // The map has no fixed order, so each payload is checked on its own, with the payload as
        // the failure message.
        answers.forEach((payload, answer) -> assertEquals(payload, answer, bridge.bindPrinter(payload)));
        assertThrows(NullPointerException.class, () -> bridge.bindPrinter(null));
    }

    @Test
    public void hostValidatorEdges() {
        // The accepted hosts are the first and last address of each of four private or link-local
        // blocks. The rejected ones sit just outside those blocks or are loopback, shared-range,
        // zero-padded, IPv6 with or without brackets, short or out-of-range dotted forms.
        String[] accepted = {"10.0.0.0", "10.255.255.255", "172.16.0.0", "172.31.255.255", "192.168.0.0",
                "192.168.255.255", "169.254.0.0", "169.254.255.255"};
        String[] rejected = {"11.0.0.0", "172.32.0.0", "192.169.0.0", "169.255.0.0", "127.0.0.1", "100.64.0.1",
                "100.127.255.255", "10.0.0.01", "fe80::1", "[fe80::1]", "10.0.0", "10.0.0.256", "10.0.0.-1"};
        for (String host : accepted) {
            // null means valid; a rejected host yields the same invalid-host code that bindPrinter
            // returns.
            assertEquals(host, null, HostValidator.validateHost(host));
        }
        for (String host : rejected) {
            assertEquals(host, "invalid-host", HostValidator.validateHost(host));
        }
    }

    @Test
    public void setNfcUrlRules() {
        // The limit counts UTF-8 bytes: each \u00e9 is two.
        String url256 = "https://" + "\u00e9".repeat(124);
        assertEquals("unsupported", bridge.setNfcUrl(url256));
        assertEquals("invalid-url", bridge.setNfcUrl(url256 + "a"));
        // The scheme check ignores case. An http URL, blank text and null all get invalid-url even
        // though NFC is unsupported, so URL validation comes before the capability check.
        assertEquals("unsupported", bridge.setNfcUrl("HTTPS://display.signage.example"));
        assertEquals("invalid-url", bridge.setNfcUrl("http://display.signage.example"));
        assertEquals("invalid-url", bridge.setNfcUrl(" "));
        assertEquals("invalid-url", bridge.setNfcUrl(null));
    }

    @Test
    public void clearPrinterClearsStoredStatus() throws Exception {
        // Setting the stored status directly shows that getPrinterStatus writes it back field for
        // field, and that clearPrinter then resets it to unknown.
        bridge.printerStore.status = new PrinterStatus("error", "paper-out", "2024-05-01T10:00:00Z");
        assertEquals("{\"status\":\"error\",\"reason\":\"paper-out\",\"at\":\"2024-05-01T10:00:00Z\"}",
                bridge.getPrinterStatus());
        assertEquals("ok", bridge.clearPrinter());
        assertEquals("unknown", new JSONObject(bridge.getPrinterStatus()).getString("status"));
    }

    /**
     * Builds a bindPrinter payload with an empty label; kind and id are spliced in unescaped, so
     * they must not contain quotes.
     */
    private static String bind(String kind, String id) {
        return "{\"kind\":\"" + kind + "\",\"id\":\"" + id + "\",\"label\":\"\"}";
    }
}
