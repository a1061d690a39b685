/*
 * Robolectric tests of the rules the display follows: how crash relaunches are delayed and limited
 * within a time window, when a managed pairing code is queued, sent or cleared, which update
 * availability values start the immediate flow, and how a malformed or blank display URL is
 * loaded. The crash test calls MainActivity.scheduleCrashRelaunch directly and reads the alarm and
 * preferences it leaves, while the other tests build fresh activities. The Before and After
 * methods reset shared static state around each test.
 */
package io.pelvenor.display;

import static io.pelvenor.display.DisplayTestSupport.app;
import static io.pelvenor.display.DisplayTestSupport.broadcastRestrictionsChanged;
import static io.pelvenor.display.DisplayTestSupport.idle;
import static io.pelvenor.display.DisplayTestSupport.pastStartupWindow;
import static io.pelvenor.display.DisplayTestSupport.restrict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppUpdateInfo;
import unnamed.TokenState;
import unnamed.UpdateOffers;

/** The rules the display rests on: crash relaunch, the token rule, update availability, the display URL. */
@RunWith(RobolectricTestRunner.class)
public class DisplayRulesTest {
    @Before
    public void keepDefaultCrashHandler() {
        // Marking the handler as already installed keeps these activities from replacing the
        // default uncaught-exception handler.
        MainActivity.crashHandlerInstalled.set(true);
    }

    @After
    public void noUpdateOffer() {
        // Clears any update offer a test made, so later activities see none.
        UpdateOffers.offer(null);
    }

    /** Schedules a relaunch as a crash does; the alarm's delay, or -1 when none was set. */
    private static long crash() {
        MainActivity.scheduleCrashRelaunch(app());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The delay is the trigger time less the current elapsed time; a trigger at now plus 1000
        // gives 1000.
        return alarm == null ? -1 : alarm.triggerAtTime - SystemClock.elapsedRealtime();
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("[pelvenor]").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void crashRelaunch_skipsEarlyCrashes_backsOff_givesUp_startsNewWindows() {
        SharedPreferences prefs = app().getSharedPreferences("pelvenor_display_crash_relaunch", 0);
        // A crash before the startup window has passed schedules nothing and stores no
        // preferences.
        assertEquals(-1, crash());
        assertTrue(prefs.getAll().isEmpty());

        pastStartupWindow();
        // Delays double from 1000 ms with each crash in a window; after five the relaunches stop,
        // so the sixth and seventh give -1 and the count stays 5.
        long[] delays = {1000, 2000, 4000, 8000, 16000, -1, -1};
        for (long delay : delays) {
            assertEquals(delay, crash());
        }
        assertEquals(5, prefs.getInt("crash_count", 0));

        // Moving 600001 ms ahead starts a fresh window, so the delays begin again at 1000.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600001));
        assertEquals(1000, crash());
        assertEquals(2000, crash());
        // A stored start later than now (the clock restarted) also opens a new window.
        prefs.edit().putLong("window_start_elapsed_ms", SystemClock.elapsedRealtime() + 1000).commit();
        assertEquals(1000, crash());
        // Only the crash after the reset is counted in the new window.
        assertEquals(1, prefs.getInt("crash_count", 0));
    }

    @Test
    public void tokenRule_newIsQueued_sameIsNot_blankClears() {
        restrict("pairingCode", "C1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TokenState tokens = activity.managedConfigController.tokenState;
        ShadowWebView webView = shadowOf(activity.webView);
        webView.performSuccessfulPageLoadClientCallbacks();
        activity.loadDisplayPage();
        idle();
        assertEquals("C1", tokens.appliedToken);

        // A marker script shows whether the next broadcast evaluates anything.
        activity.webView.evaluateJavascript("marker", null);
        // A code equal to the applied one is not queued again, so nothing is sent and the marker
        // stays last.
        broadcastRestrictionsChanged();
        assertEquals("", tokens.pendingToken);
        assertEquals("marker", webView.getLastEvaluatedJavascript());

        restrict("pairingCode", "C2");
        // A new code is queued and, since the page has loaded, sent without another page load.
        broadcastRestrictionsChanged();
        assertEquals("window.__PELVENOR_MANAGED_PAIRING_CODE = \"C2\";", webView.getLastEvaluatedJavascript());
        assertEquals("C2", tokens.appliedToken);

        // A code of only spaces counts as blank and clears both slots.
        restrict("pairingCode", "  ");
        broadcastRestrictionsChanged();
        assertEquals("", tokens.pendingToken);
        assertEquals("", tokens.appliedToken);
    }

    @Test
    public void updateAvailability_twoAndThreeStartTheFlow_atMostTwoRequests() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // With no offer the activity logs that no update is available and starts no flow.
        assertNull(shadowOf(controller.get()).getLastIntentSenderRequest());
        assertTrue(logged("in-app update: no update available"));
        // Every resume asks again, so one pause and resume gives two requests in all.
        controller.pause().resume();
        assertEquals(2, controller.get().resumeController.requestCount);

        // Availability 2 without an immediate-flow intent is logged and ignored.
        UpdateOffers.offer(new AppUpdateInfo(2, null));
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getLastIntentSenderRequest());
        assertTrue(logged("in-app update: update available but IMMEDIATE not allowed — no-op"));

        // Availability 0 is logged and treated as a no-op.
        UpdateOffers.offer(new AppUpdateInfo(0, null));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("in-app update: availability=0 — treating as no-op (sideload?)"));

        PendingIntent flow = PendingIntent.getActivity(app(), 0, new Intent("update-flow"), PendingIntent.FLAG_IMMUTABLE);
        // Availability 3 with an intent resumes the flow already in progress.
        UpdateOffers.offer(new AppUpdateInfo(3, flow));
        assertNotNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getLastIntentSenderRequest());
        assertTrue(logged("in-app update: resuming in-progress IMMEDIATE update"));
    }

    @Test
    public void malformedDisplayUrl_loadsWithoutTheBridge() {
        // The space in the host makes the URL fail to parse, so no allowed origin is derived and
        // no bridge is attached, yet the URL is still loaded.
        restrict("displayUrlOverride", "https://bad host/");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(activity.allowedOrigin);
        assertNull(shadowOf(activity.webView).getJavascriptInterface("pelvenorNative"));
        assertEquals("https://bad host/", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void blankDisplayUrl_showsTheRedPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A blank URL set after startup makes the next load show the error page instead.
        activity.displayUrl = " ";
        activity.loadDisplayPage();
        ShadowWebView.LoadData page = shadowOf(activity.webView).getLastLoadData();
        // Unencoded data is a data URL, where '#' starts the fragment and ends the page.
        String shown = Uri.decode(page.data.split("#", 2)[0]);
        // The decoded page must hold both the red color and the missing-URL message.
        assertTrue(shown.contains("color:#f44") && shown.contains("DISPLAY_URL not configured"));
        assertEquals("text/html", page.mimeType);
    }
}
