/*
 * Each page console message goes to the info log with its source and line.
 */
package unnamed;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Logs the page's console messages under MainActivity's tag.
 */
public final class DisplayChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        Log.i("KioskDisplay", "console: " + message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        // True reports the message as handled.
        return true;
    }
}
