/*
 * Runs a full-screen kiosk display: onCreate keeps the screen on, hides system bars, reads managed
 * configuration, builds a WebView for displayUrl and posts a delayed task. Managed config comes
 * from ManagedConfigController, whose receiver is registered for restriction changes in onCreate
 * and unregistered in onDestroy. A bridge object is exposed to page JavaScript only when an origin
 * could be parsed from displayUrl, so allowedOrigin must be set before createWebView runs. A crash
 * handler is installed once per process, and the static scheduleCrashRelaunch sets an alarm to
 * restart the activity with backoff, counting crashes in shared preferences. The two instance
 * initializer blocks run during construction, in textual order with the field initializers.
 */
package io.pelvenor.display;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import io.pelvenor.host.BackendConfig;
import io.pelvenor.host.BackendSource;
import io.pelvenor.host.android.JavascriptBridge;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import unnamed.ActivityLifecycle;
import unnamed.BaseActivity;
import unnamed.CompatStateProvider;
import unnamed.ContextListener;
import unnamed.CrashHandler;
import unnamed.DispatchTask;
import unnamed.DisplayChromeClient;
import unnamed.DisplayWebViewClient;
import unnamed.FunctionDispatcher;
import unnamed.KeyboardControlApi30;
import unnamed.LambdaAdapter;
import unnamed.LifecycleContainer;
import unnamed.LifecycleState;
import unnamed.ManagedConfig;
import unnamed.ManagedConfigController;
import unnamed.Origin;
import unnamed.RenderProcessClient;
import unnamed.RestrictionsReceiver;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.ResumeController;
import unnamed.SoftKeyboardControl;
import unnamed.SystemBarsController;
import unnamed.SystemBarsControllerApi35;
import unnamed.TokenState;
import unnamed.WindowSetup;

public final class MainActivity extends BaseActivity {
    /**
     * Static, so the flag spans every MainActivity instance in the process; onCreate flips it with
     * compareAndSet.
     */
    public static final AtomicBoolean crashHandlerInstalled = new AtomicBoolean(false);
    // Captured when this class is initialized (about process start); a crash
    // shortly after this is treated as a crash loop and not relaunched.
    public static final long processStartMillis = SystemClock.elapsedRealtime();
    public ManagedConfigController managedConfigController;
    public boolean paused;
    public boolean recreated;
    /**
     * Stays null when displayUrl is blank or unparsable, and createWebView then leaves out the
     * JavaScript interface.
     */
    public Origin allowedOrigin;
    public WebView webView;
    /**
     * Created in onCreate and cleared in onDestroy.
     */
    public JavascriptBridge hostController;

    // Runs before the field initializers below.
    {
        savedStateController.registry.registerProvider("androidx:appcompat", new CompatStateProvider(this));
        addContextListener(new ContextListener(this));
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public long delayMillis = 2000L;
    /**
     * Read in onCreate after the initial config reaches both callbacks; it feeds allowedOrigin and
     * loadDisplayPage.
     */
    public String displayUrl = "https://display.signage.example";
    public String apiUrl = "https://api.signage.example";
    public final ResumeController resumeController = new ResumeController(this);
    /**
     * Final, so it is assigned in the second initializer block; onCreate hands it to
     * resumeController.
     */
    public final ResultLauncher activityResultLauncher;

    // Schedules a relaunch after a crash, backing off from 1s (doubling, at most 5 min).
    // Skipped when the process crashed within 60s of start, or after more than
    // 5 crashes inside a 10-minute window.
    public static void scheduleCrashRelaunch(Context context) {
        long now = SystemClock.elapsedRealtime();
        // Time since this class was initialized, on the same elapsed clock as now.
        long uptime = now - processStartMillis;
        SharedPreferences prefs = context.getSharedPreferences("pelvenor_display_crash_relaunch", Context.MODE_PRIVATE);
        if (uptime < 60000L) {
            Log.w("KioskDisplay",
                    "crash-relaunch: skipping \u2014 crashed " + uptime
                    + "ms after process start (min 60000ms); likely a crash loop");
            return;
        }
        long windowStart = prefs.getLong("window_start_elapsed_ms", 0L);
        // A new window starts when none was stored (0), when now is below the stored start because
        // the elapsed clock restarted, or when over 600000 ms have passed; e.g. start 100000 and
        // now 500000 is 400000 ms in, so the same window continues.
        boolean newWindow = !(windowStart != 0L && now >= windowStart && now - windowStart <= 600000L);
        int crashCount = newWindow ? 1 : prefs.getInt("crash_count", 0) + 1;
        // The sixth crash in a window gives up without writing, so the stored count stays 5 and
        // later crashes in that window also give up until it expires.
        if (crashCount > 5) {
            Log.w("KioskDisplay",
                    "crash-relaunch: giving up \u2014 " + crashCount
                    + " crashes within 600000ms window; not rescheduling (relying on Play in-app-update / manual restart)");
            return;
        }
        // The window start is kept unless a new window began, so the 10-minute span is measured
        // from the first crash in it.
        prefs.edit().putLong("window_start_elapsed_ms", newWindow ? now : windowStart)
                .putInt("crash_count", crashCount).apply();
        // The first crash gives 1000 << 0 = 1000 ms, the third 4000 ms, the fifth 16000 ms; with
        // crashCount at most 5 here, the delay stays between 1000 and 16000 ms.
        long backoff = 1000L << Math.min(crashCount - 1, 6);
        long delay = Math.min(backoff, 300000L);
        // NEW_TASK is needed because context need not be an activity.
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with the same intent makes every call target one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // "alarm" is the string value of Context.ALARM_SERVICE.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // ELAPSED_REALTIME_WAKEUP is on the same clock as now, and a sleeping device wakes for the
        // relaunch. set() may deliver late on newer platforms.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, now + delay, pendingIntent);
    }

    /**
     * Runs in two stages: the window is set to lay out behind the system bars according to API
     * level, then an insets controller built for that level hides the inset types in mask 0x207
     * and applies its behavior.
     */
    public final void applyImmersiveMode() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowSetup.applyApi35(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowSetup.applyApi30(window);
        } else {
            View decorView = window.getDecorView();
            // ORed in to keep flags already set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        Window currentWindow = getWindow();
        View decorView = getWindow().getDecorView();
        // The keyboard control wraps the decor view through an API 30 implementation or a legacy
        // one, chosen by the same SDK check as the controllers below.
        SoftKeyboardControl keyboardControl = new SoftKeyboardControl();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            KeyboardControlApi30 api30Control = new KeyboardControlApi30(decorView);
            api30Control.view = decorView;
            keyboardControl.impl = api30Control;
        } else {
            keyboardControl.impl = new SoftKeyboardControl(decorView);
        }
        // The last constructor argument is 0 only below API 30; the switch below reads kind to
        // choose between legacy flags and WindowInsetsController.hide.
        SystemBarsController insetsController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            insetsController = new SystemBarsControllerApi35(currentWindow, keyboardControl, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsController = new SystemBarsController(currentWindow, keyboardControl, 1);
        } else {
            insetsController = new SystemBarsController(currentWindow, keyboardControl, 0);
        }
        // Hide the inset types in mask 519 (0x207)
        switch (insetsController.kind) {
            case 0:
                // Walks single bits from 1 to 512, doubling each step, and acts only on bits set
                // in the mask; on this path bit 1 maps to SYSTEM_UI_FLAG_FULLSCREEN and bit 2 to
                // SYSTEM_UI_FLAG_HIDE_NAVIGATION.
                for (int type = 1; type <= 512; type <<= 1) {
                    if ((0x207 & type) != 0) {
                        if (type == 1) {
                            insetsController.addSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        } else if (type == 2) {
                            insetsController.addSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        } else if (type == 8) {
                            ((SoftKeyboardControl) ((SoftKeyboardControl) insetsController.target).impl).hide();
                        }
                    }
                }
                break;
            default:
                ((WindowInsetsController) insetsController.target).hide(519);
                break;
        }
        // Runs after the hide calls on both paths.
        insetsController.applyBehavior();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Install the default uncaught exception handler only once per process,
        // even across repeated onCreate calls.
        if (crashHandlerInstalled.compareAndSet(false, true)) {
            // CrashHandler gets the activity, the application context and the handler that was
            // installed before it.
            Context appContext = getApplicationContext();
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, appContext, previous));
        }

        // Keep screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be set before R.id.container is looked up further down.
        setContentView(R.layout.activity_main);
        applyImmersiveMode();

        final ManagedConfig defaultValues = new ManagedConfig("https://display.signage.example", "https://api.signage.example", "");
        final FunctionDispatcher configReader = new FunctionDispatcher(12);
        final LambdaAdapter configListener = new LambdaAdapter(19, this);
        final ManagedConfigController controller = new ManagedConfigController(this, defaultValues, configReader, configListener);
        managedConfigController = controller;
        final RestrictionsReceiver receiver = controller.receiver;
        // The reader is called directly with the activity, and its result is stored on the
        // controller before the receiver is registered.
        final ManagedConfig initial = (ManagedConfig) configReader.invoke(this);
        controller.config = initial;
        final IntentFilter filter = new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED");
        // The overload taking RECEIVER_NOT_EXPORTED exists only from API 33, so older devices use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        TokenState tokenState = controller.tokenState;
        String token = initial.deviceToken;
        // A blank token clears both pending and applied tokens; a token different from the applied
        // one becomes pending; a token equal to the applied one leaves the state untouched.
        if (StringsKt.isBlank(token)) {
            tokenState.pendingToken = "";
            tokenState.appliedToken = "";
        } else {
            if (!token.equals(tokenState.appliedToken)) {
                tokenState.pendingToken = token;
            }
        }
        // Both callbacks receive the initial config once here, before displayUrl and apiUrl are
        // read below.
        controller.onConfigChanged.invoke(initial);
        configListener.invoke(initial);
        final BackendConfig backend = new BackendConfig(apiUrl + "/trpc", apiUrl, BackendSource.Cloud, null);

        // Parse allowed origin from displayUrl for addJavascriptInterface
        allowedOrigin = null;
        String url = displayUrl;
        if (url != null && !StringsKt.isBlank(url)) {
            try {
                URI uri = new URI(url);
                String scheme = uri.getScheme();
                if (scheme != null) {
                    Locale locale = Locale.ROOT;
                    String schemeLc = scheme.toLowerCase(locale);
                    String host = uri.getHost();
                    if (host != null) {
                        String hostLc = host.toLowerCase(locale);
                        int port = uri.getPort();
                        allowedOrigin = new Origin(schemeLc, port == -1 ? schemeLc.equals("http") ? 80 : schemeLc.equals("https") ? 443 : -1 : port, hostLc);
                    }
                }
            } catch (URISyntaxException e) {
            }
        }
        // The bridge is always built, but createWebView exposes it only when allowedOrigin is set.
        hostController = new JavascriptBridge(backend);

        // createWebView reads allowedOrigin, so this must come after the parsing above.
        webView = createWebView(hostController);
        ((FrameLayout) findViewById(R.id.container)).addView(webView);
        // Focus goes to the WebView so key input reaches the page.
        webView.requestFocus();
        loadDisplayPage();

        // Post a task that holds a reference to itself, to run after 30 minutes
        Ref.ObjectRef<DispatchTask> taskHolder = new Ref.ObjectRef<>();
        // The holder is filled before posting, so the task can reach itself when it runs;
        // onDestroy's removeCallbacksAndMessages cancels it if still pending.
        DispatchTask dispatchTask = new DispatchTask(this, 2, taskHolder);
        taskHolder.element = dispatchTask;
        handler.postDelayed(dispatchTask, 1800000L);

        // The launcher is handed over before requestIfNeeded, which may use it.
        resumeController.launcher = activityResultLauncher;
        resumeController.requestIfNeeded();
    }

    @Override
    public final void onDestroy() {
        // A null token removes every callback and message on this handler, including the delayed
        // task from onCreate.
        this.handler.removeCallbacksAndMessages(null);
        hostController = null;
        ManagedConfigController controller = managedConfigController;
        // Any exception is swallowed, including a null controller when onCreate failed before
        // assigning it, or a receiver that was never registered.
        try {
            controller.activity.unregisterReceiver(controller.receiver);
        } catch (Exception e) {
        }
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy; the null check covers an onCreate
            // that stopped before creating it.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied each time the window regains focus.
        if (hasFocus) {
            applyImmersiveMode();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once the controller's requestCount reaches 2, onResume stops asking.
        if (resumeController.requestCount >= 2) {
            return;
        }
        resumeController.requestIfNeeded();
    }


    public final WebView createWebView(final JavascriptBridge hostController) {
        final WebView webView = new WebView(this);
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        final WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage on, zoom off, media playing without a user gesture, and wide
        // viewport with overview mode so the page fits the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);

        if (allowedOrigin != null) {
            // The interface is added before any page loads, so the first page already sees the
            // "pelvenorNative" global.
            webView.addJavascriptInterface(hostController, "pelvenorNative");
        }

        webView.setWebViewClient(new DisplayWebViewClient(this));
        webView.setWebChromeClient(new DisplayChromeClient());

        // The render-process client is set only where the installed WebView reports the feature.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE)) {
            WebViewCompat.setWebViewRenderProcessClient(webView, new RenderProcessClient());
        }

        return webView;
    }

    public final void loadDisplayPage() {
        final String url = displayUrl;
        // A blank URL shows a red error message instead of loading anything. The page is
        // unencoded data, so '#' is written %23: a bare one would end the page there.
        if (StringsKt.isBlank(url)) {
            webView.loadData(
                    "<html><body style=\"display:flex;align-items:center;justify-content:center;height:100vh;margin:0;background:%23000;color:%23f44;font-family:sans-serif;font-size:24px;\">" +
                    "DISPLAY_URL not configured in gradle.properties" +
                    "</body></html>",
                    "text/html",
                    "utf-8"
            );
            return;
        }
        // Any non-blank value is loaded as is, with no check against allowedOrigin.
        webView.loadUrl(url);
    }

    // Register the activity result launcher.
    {
        // Runs during construction after the field initializers above, so resultRegistry and
        // lifecycleRegistry come from the base class and the lifecycle is still before STARTED.
        final ResultContract contract = new ResultContract(2);
        final ResultCallback callback = new ResultCallback(this);
        final ResultRegistry activityResultRegistry = this.resultRegistry;
        // The counter makes each key unique, e.g. "activity_rq#0" for the first registration.
        final String key = "activity_rq#" + requestCodeCounter.getAndIncrement();
        final HashMap keyToLifecycleContainers = activityResultRegistry.lifecycleContainers;
        final ActivityLifecycle lifecycle = this.lifecycleRegistry;
        final LifecycleState state = lifecycle.state;
        // Registration from STARTED onward throws, because results could be delivered before the
        // observer exists.
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + state + ". LifecycleOwners must call register before they are STARTED.");
        }
        activityResultRegistry.registerKey(key);
        LifecycleContainer container = (LifecycleContainer) keyToLifecycleContainers.get(key);
        // An existing container for the key is reused; otherwise a new one wraps the activity
        // lifecycle.
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        // The observer is attached to the lifecycle and kept in the container, and the container
        // is stored under its key.
        ResultObserver observer = new ResultObserver(activityResultRegistry, key, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        keyToLifecycleContainers.put(key, container);
        activityResultLauncher = new ResultLauncher(activityResultRegistry, key, contract);
    }

}
