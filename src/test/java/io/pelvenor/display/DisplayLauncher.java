/*
 * Runs MainActivity once under Robolectric with managed restrictions taken from a system property.
 * It then prints the URL or data that was loaded, whether the JavaScript bridge was attached, and
 * the backend configuration the host controller reports. It asserts nothing.
 */
package io.pelvenor.display;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts MainActivity under Robolectric, the app's host here, and prints what it loaded. Managed
 * restrictions come from -Drestrictions=key=value,key=value (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayLauncher {
    @Test
    public void launch() {
        Bundle restrictions = new Bundle();
        // Pairs are split on commas and each is cut at its first '=', so a=b=c stores b=c under a;
        // a pair with no key, such as an empty property, is skipped.
        for (String pair : System.getProperty("restrictions", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                restrictions.putString(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE))
                .setApplicationRestrictions(restrictions);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView webView = shadowOf(activity.webView);
        String loaded = webView.getLastLoadedUrl();
        // When no URL was loaded the page came from loadData, so its data is printed instead.
        System.out.println("loaded: " + (loaded != null ? loaded : "data " + webView.getLastLoadData().data));
        System.out.println("pelvenorNative attached: " + (webView.getJavascriptInterface("pelvenorNative") != null));
        System.out.println("getBackendConfig(): " + activity.hostController.getBackendConfig());
    }
}
