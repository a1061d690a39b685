/*
 * Exposes host functions to JavaScript in an Android WebView through @JavascriptInterface methods
 * that each return a string, either a status word or JSON. The bridge keeps a volatile
 * BackendConfig and its own PrinterStore. getPrinterStatus reads the store, and clearPrinter runs
 * a clear action on the store. bindPrinter decodes a JSON printer candidate and validates it in
 * order: kind, id length, then host and port for tcp. It maps the outcome to a status word and,
 * for a valid candidate, logs and returns "ok". Several methods return fixed values, such as
 * "none" for NFC capability and "[]" for discovery.
 */
package io.pelvenor.host.android;

import android.util.Log;
import android.webkit.JavascriptInterface;

import io.pelvenor.host.BackendConfig;

import java.time.Instant;
import java.util.List;

import unnamed.BindResult;
import unnamed.ClearPrinterAction;
import unnamed.CoroutineRunner;
import unnamed.HostValidator;
import unnamed.InvalidHost;
import unnamed.InvalidId;
import unnamed.InvalidKind;
import unnamed.InvalidPort;
import unnamed.JsonInstances;
import unnamed.PrinterKinds;
import unnamed.PrinterStatus;
import unnamed.PrinterStore;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import unnamed.ValidBinding;

public final class JavascriptBridge {
   public volatile BackendConfig config;
   public final PrinterStore printerStore;
   /**
    * Matches six two-digit hex groups joined by colons with word boundaries on both ends, for
    * example "aa:BB:01:23:45:67", and is case-insensitive by its character classes.
    */
   public static final Regex MAC_ADDRESS_PATTERN = new Regex("\\b[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}\\b");

   @JavascriptInterface
   public final String getBackendConfig() {
      // The volatile field is read once into a local, so the encoder works on a single snapshot
      // even if config is replaced during the call.
      BackendConfig config = this.config;
      return JsonInstances.ENCODER.encodeToString(BackendConfig.Companion.serializer(), config);
   }

   @JavascriptInterface
   public final void setDeviceBearerToken(String token) {
   }

   @JavascriptInterface
   public final String getNfcCapability() {
      return "none";
   }

   @JavascriptInterface
   public final String setNfcUrl(String url) {
      String result = "invalid-url";
      // A null or blank url falls through to "invalid-url".
      if (url != null && !StringsKt.isBlank(url)) {
         // The limit counts bytes after encoding as UTF-8, not characters. 256 passes and 257 is
         // rejected.
         int length = url.getBytes(Charsets.UTF_8).length;
         if (length > 256) {
            Log.w("PelvenorBridge", "setNfcUrl: rejected URL exceeding max length (" + length + " bytes)");
            return "invalid-url";
         }
         if (!StringsKt.startsWith(url, "https://", true)) {
            Log.w("PelvenorBridge", "setNfcUrl: rejected non-https URL");
            return "invalid-url";
         }
         result = "unsupported";
      }
      return result;
   }

   @JavascriptInterface
   public final String clearNfcUrl() {
      return "ok";
   }

   @JavascriptInterface
   public final String bindPrinter(String payload) {
      // A null payload throws NullPointerException here and reaches the JavaScript caller as an
      // error, not as "invalid-json".
      payload.getClass();

      PelvenorBridge.CandidateJson candidate;
      try {
         // Any exception from decoding, including a missing field reported by the candidate
         // serializer, is turned into "invalid-json".
         candidate = JsonInstances.DECODER.decodeFromString(PelvenorBridge.CandidateJson.Companion.serializer(), payload);
      } catch (Exception e) {
         Log.w("PelvenorBridge", "bindPrinter: invalid JSON: " + e.getMessage());
         return "invalid-json";
      }

      String kind = candidate.getKind();
      String id = candidate.getId();
      String label = candidate.getLabel();
      BindResult validation;
      // This labelled block sets validation exactly once. Each "break check" leaves early with a
      // failure, and the checks run in the order kind, id length, then tcp host and port.
      check: {
         if (!PrinterKinds.ALLOWED.contains(kind)) {
            validation = InvalidKind.INSTANCE;
         } else if (id.length() > 256) {
            validation = InvalidId.INSTANCE;
         } else {
            // TCP printers are addressed as "host:port".
            if (kind.equals("tcp")) {
               List parts = StringsKt.split(id, new String[]{":"}, false, 0);
               if (parts.size() != 2) {
                  validation = InvalidHost.INSTANCE;
                  break check;
               }
               String host = (String) parts.get(0);
               Integer port = StringsKt.toIntOrNull((String) parts.get(1));
               // A port that does not parse as an Int is reported as invalid-port before the host
               // is checked.
               if (port == null) {
                  validation = InvalidPort.INSTANCE;
                  break check;
               }
               int portNumber = port;
               // A non-null result from HostValidator.validateHost rejects the host.
               if (HostValidator.validateHost(host) != null) {
                  validation = InvalidHost.INSTANCE;
                  break check;
               }
               // Only 9100 is accepted. "printer.local:80" has a valid host and an integer port
               // but still ends as invalid-port.
               if (portNumber != 9100) {
                  validation = InvalidPort.INSTANCE;
                  break check;
               }
            }
            // Allowed kinds other than tcp reach this point after only the kind and length checks.
            validation = new ValidBinding(kind, id, label);
         }
      }

      // The outcome is mapped to a status word. Failure results are singletons compared with
      // equals, and ValidBinding carries data, so it is matched by type.
      if (validation.equals(InvalidKind.INSTANCE)) {
         Log.w("PelvenorBridge", "bindPrinter: invalid kind: " + candidate.getKind());
         return "invalid-kind";
      } else if (validation.equals(InvalidId.INSTANCE)) {
         // Only the id's length is logged, not its content.
         Log.w("PelvenorBridge", "bindPrinter: id too long (" + candidate.getId().length() + ")");
         return "invalid-id";
      } else if (validation.equals(InvalidHost.INSTANCE)) {
         return "invalid-host";
      } else if (validation.equals(InvalidPort.INSTANCE)) {
         return "invalid-port";
      } else if (validation instanceof ValidBinding) {
         // The label is cut to at most 128 chars.
         String sanitizedLabel = StringsKt.take(candidate.getLabel(), 128);
         MAC_ADDRESS_PATTERN.replace(sanitizedLabel, "[\u2026]");
         Instant.now().toString();
         // Without an app context the binding cannot be persisted.
         Log.w("PrinterController", "bindPrinter: no appContext or deviceSessionId, cannot persist");
         return "ok";
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   @JavascriptInterface
   public final String getPrinterCandidate() {
      return "null";
   }

   @JavascriptInterface
   public final String getPrinterLabel() {
      return "";
   }

   @JavascriptInterface
   public final String getPrinterStatus() {
      // The store's status is read once, so the null check and the fields used below all come from
      // the same object.
      PrinterStatus data = this.printerStore.status;
      String at = Instant.now().toString();
      if (data == null) {
         // With no stored status, the reply is "unknown" with a null reason and the current time
         // as an ISO-8601 string from Instant.toString.
         data = new PrinterStatus("unknown", null, at);
      }

      PelvenorBridge.StatusJson statusJson = new PelvenorBridge.StatusJson(data.status, data.reason, data.at);
      return JsonInstances.ENCODER.encodeToString(PelvenorBridge.StatusJson.Companion.serializer(), statusJson);
   }

   @JavascriptInterface
   public final String printRaw(String b64, String mime) {
      // Null b64 or mime throws NullPointerException before the reply is returned.
      b64.getClass();
      mime.getClass();
      return "no-printer";
   }

   @JavascriptInterface
   public final String clearPrinter() {
      // The clear action is handed to CoroutineRunner.runBlocking and "ok" is returned once that
      // call returns. An exception from it propagates to the caller instead.
      CoroutineRunner.runBlocking(new ClearPrinterAction(this.printerStore, null));
      return "ok";
   }

   @JavascriptInterface
   public final String discoverPrinters() {
      return "[]";
   }

   @JavascriptInterface
   public final String discoverPrintersAll() {
      return "[]";
   }

   @JavascriptInterface
   public final String startMdnsDiscovery() {
      return "ok";
   }

   @JavascriptInterface
   public final String stopMdnsDiscovery() {
      return "ok";
   }

   @JavascriptInterface
   public final String openBluetoothSettings() {
      return "ok";
   }

   public JavascriptBridge(BackendConfig config) {
      this.config = config;
      // Each bridge gets its own store, so the status read by getPrinterStatus and cleared by
      // clearPrinter belongs to this instance alone.
      this.printerStore = new PrinterStore(1);
   }
}
