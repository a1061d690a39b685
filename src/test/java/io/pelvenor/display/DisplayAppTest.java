/*
 * Robolectric tests of the display activity as it starts and runs: window flags, the WebView and
 * its settings, the JavaScript bridge, managed configuration and recreation when it changes,
 * delivery of the managed pairing code, starting on boot, relaunching after a crash, periodic
 * history clearing, the immediate update flow and the WebView clients. Each test builds its own
 * MainActivity through start(). Two kinds of process-wide state are changed by some tests, the
 * default uncaught-exception handler and the update offer, and tearDown puts both back after every
 * test.
 */
package io.pelvenor.display;

import static io.pelvenor.display.DisplayTestSupport.app;
import static io.pelvenor.display.DisplayTestSupport.broadcastRestrictionsChanged;
import static io.pelvenor.display.DisplayTestSupport.idle;
import static io.pelvenor.display.DisplayTestSupport.pastStartupWindow;
import static io.pelvenor.display.DisplayTestSupport.restrict;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.widget.FrameLayout;

import io.pelvenor.host.BackendSource;
import io.pelvenor.host.android.JavascriptBridge;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppUpdateInfo;
import unnamed.DisplayChromeClient;
import unnamed.DisplayWebViewClient;
import unnamed.RenderProcessClient;
import unnamed.UpdateOffers;

/** MainActivity started by Robolectric, BootReceiver sent its broadcast. */
@RunWith(RobolectricTestRunner.class)
public class DisplayAppTest {
    /**
     * Captured when the test instance is created, before any test replaces it, so tearDown can
     * restore the process-wide default handler.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        // Clears an update offer made by a test so it cannot reach activities started by later
        // tests.
        UpdateOffers.offer(null);
        // relaunchesAfterACrash installs its own default handler; restoring the captured one keeps
        // it out of other tests.
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    private static ActivityController<MainActivity> start() {
        // setup() drives the activity through create, start and resume to a visible state, so each
        // test gets a running display.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void startsTheDisplay() {
        MainActivity activity = start().get();
        // The keep-screen-on flag must be set on the window so the display does not go dark.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        // System bars may only reappear transiently, after a swipe.
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
        WebView webView = activity.webView;
        // The WebView must be the first child of the container layout.
        assertSame(webView, ((FrameLayout) activity.findViewById(R.id.container)).getChildAt(0));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // With no restrictions set, the default display URL is the one loaded.
        assertEquals("https://display.signage.example", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void attachesTheBridge() {
        MainActivity activity = start().get();
        // The object registered under pelvenorNative must be the activity's host controller
        // itself.
        assertSame(activity.hostController, shadowOf(activity.webView).getJavascriptInterface("pelvenorNative"));
    }

    @Test
    public void readsManagedConfigAndRecreatesOnChange() {
        // Both overrides are set before start so the first read of the managed configuration sees
        // them.
        restrict("displayUrlOverride", "https://kiosk.example/a", "apiOriginOverride", "https://api.example");
        ActivityController<MainActivity> controller = start();
        MainActivity first = controller.get();
        assertEquals("https://kiosk.example/a", shadowOf(first.webView).getLastLoadedUrl());
        // The API URL is the override origin with /trpc appended, while the socket URL is the bare
        // origin.
        assertEquals("https://api.example/trpc", first.hostController.config.getApiUrl());
        assertEquals("https://api.example", first.hostController.config.getSocketUrl());
        assertEquals(BackendSource.Cloud, first.hostController.config.getSource());

        // The display URL is now taken from urlOverride, and with no API override the API URL
        // falls back to BuildConfig's cloud origin plus /trpc.
        restrict("urlOverride", "https://kiosk.example/b");
        broadcastRestrictionsChanged();
        MainActivity second = controller.get();
        // A restrictions change recreates the activity, so the controller now holds a new
        // instance.
        assertNotSame(first, second);
        assertEquals("https://kiosk.example/b", shadowOf(second.webView).getLastLoadedUrl());
        assertEquals("https://api.signage.example/trpc", second.hostController.config.getApiUrl());
    }

    @Test
    public void deliversTheManagedPairingCode() {
        // The surrounding spaces check that the code is trimmed before it is queued.
        restrict("pairingCode", " AB12 ");
        MainActivity activity = start().get();
        assertEquals("AB12", activity.managedConfigController.tokenState.pendingToken);
        // Robolectric has no web engine: the display page is loaded again with its client callbacks.
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        activity.loadDisplayPage();
        idle();
        // The code is sent as a JSON-quoted string assigned to a window global; the pending slot
        // is then emptied while the applied slot keeps the code.
        assertEquals("window.__PELVENOR_MANAGED_PAIRING_CODE = \"AB12\";", shadowOf(activity.webView).getLastEvaluatedJavascript());
        assertEquals("", activity.managedConfigController.tokenState.pendingToken);
        assertEquals("AB12", activity.managedConfigController.tokenState.appliedToken);

        // A blank code clears the applied code as well.
        restrict("pairingCode", "");
        broadcastRestrictionsChanged();
        assertEquals("", activity.managedConfigController.tokenState.appliedToken);
    }

    @Test
    public void bootStartsTheDisplay() {
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The boot broadcast must start MainActivity in a new task, since no activity is there to
        // start it from.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Any other action is ignored, so no activity is started.
        new BootReceiver().onReceive(app(), new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void relaunchesAfterACrash() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        // Records the errors the crash handler hands on, instead of letting them end the test
        // process.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
        // Clearing the flag lets this activity install its crash handler even if an earlier test
        // already did.
        MainActivity.crashHandlerInstalled.set(false);
        start();
        // A crash inside the startup window schedules no relaunch, so the clock is moved past the
        // window first.
        pastStartupWindow();
        RuntimeException crash = new RuntimeException("boom");
        Thread thread = new Thread(() -> {
            throw crash;
        });
        // The thread dies from an uncaught exception, so the default handler runs on it; join
        // waits until that has finished.
        thread.start();
        thread.join();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The first crash in a window relaunches after 1000 ms on the elapsed-realtime clock,
        // waking the device.
        assertEquals(SystemClock.elapsedRealtime() + 1000L, alarm.triggerAtTime);
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        assertEquals(MainActivity.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The crash still reaches the earlier default handler after the relaunch is scheduled.
        assertEquals(List.of(crash), handedOn);
    }

    @Test
    public void clearsHistoryEveryThirtyMinutesUntilDestroyed() {
        ActivityController<MainActivity> controller = start();
        ShadowWebView webView = shadowOf(controller.get().webView);
        // At 29 minutes the history is untouched; one more minute reaches the 30-minute mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertFalse(webView.wasClearHistoryCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(webView.wasClearHistoryCalled());
        // The clearing stays queued until the activity is destroyed, and destroying it removes
        // every callback from the handler.
        assertTrue(controller.get().handler.hasMessagesOrCallbacks());
        controller.pause().stop().destroy();
        assertFalse(controller.get().handler.hasMessagesOrCallbacks());
    }

    @Test
    public void startsTheImmediateUpdateAndGetsItsResult() {
        PendingIntent flow = PendingIntent.getActivity(app(), 0, new Intent("update-flow"), PendingIntent.FLAG_IMMUTABLE);
        // Availability 2 with a flow intent makes the activity start the immediate update while it
        // starts up.
        UpdateOffers.offer(new AppUpdateInfo(2, flow));
        MainActivity activity = start().get();
        org.robolectric.shadows.ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(flow.getIntentSender(), request.intentSender);

        // A canceled result, code 0, must reach the result callback, which logs the code.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("[pelvenor]").stream()
                .anyMatch(log -> log.msg.equals("in-app update: flow ended with resultCode=0")));
    }

    @Test
    public void clientsKeepThePageRunning() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        WebView webView = activity.webView;
        DisplayWebViewClient client = (DisplayWebViewClient) shadowOf(webView).getWebViewClient();

        // Loading a blank page first makes a later reload of the display URL visible.
        webView.loadUrl("about:blank");
        // A subframe error is ignored; only the main-frame error schedules a reload.
        client.onReceivedError(webView, request(false), null);
        client.onReceivedError(webView, request(true), null);
        // The reload waits 2000 ms, so at 1999 ms the blank page is still the last load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("https://display.signage.example", shadowOf(webView).getLastLoadedUrl());

        ConsoleMessage message = new ConsoleMessage("hello", "page.js", 3, ConsoleMessage.MessageLevel.LOG);
        assertTrue(shadowOf(webView).getWebChromeClient().onConsoleMessage(message));
        assertTrue(ShadowLog.getLogsForTag("KioskDisplay").stream().anyMatch(log -> log.msg.contains("hello")));
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof DisplayChromeClient);

        boolean[] terminated = {false};
        // A stub renderer records that terminate was called.
        new RenderProcessClient().onRenderProcessUnresponsive(webView, new WebViewRenderProcess() {
            @Override
            public boolean terminate() {
                terminated[0] = true;
                return true;
            }
        });
        assertTrue(terminated[0]);

        // Two renderer losses in a row both report handled, but the recreated flag lets only the
        // first recreate the activity.
        assertTrue(client.onRenderProcessGone(webView, null));
        assertTrue(client.onRenderProcessGone(webView, null));
        idle();
        MainActivity recreated = controller.get();
        assertNotSame(activity, recreated);
        assertTrue(activity.isDestroyed());
        // The new activity starts with its flag cleared, so it can recreate itself once.
        assertFalse(recreated.recreated);
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // Every method of the proxy returns mainFrame; onReceivedError only calls isForMainFrame,
        // so that is enough.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }
}
