package io.pelvenor.display;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRestrictionsManager;
import org.robolectric.shadows.ShadowSystemClock;

/** Sets app restrictions the way a device administrator does, and moves the clock. */
final class DisplayTestSupport {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Key/value pairs become the app restrictions, replacing earlier ones. */
    static void restrict(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        RestrictionsManager manager = (RestrictionsManager) app().getSystemService(Context.RESTRICTIONS_SERVICE);
        ((ShadowRestrictionsManager) Shadow.extract(manager)).setApplicationRestrictions(bundle);
    }

    static void broadcastRestrictionsChanged() {
        app().sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock to at least 61 s after MainActivity's process start. */
    static void pastStartupWindow() {
        long wait = MainActivity.processStartMillis + 61000L - SystemClock.elapsedRealtime();
        if (wait > 0) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(wait));
        }
    }
}
