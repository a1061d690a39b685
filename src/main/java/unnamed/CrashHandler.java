package unnamed;

import android.content.Context;

import io.pelvenor.display.MainActivity;

/**
 * Schedules a relaunch for an uncaught exception, then hands the crash to the previous handler.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previous;

    /** The activity is not kept: the handler outlives it. */
    public CrashHandler(MainActivity activity, Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        try {
            MainActivity.scheduleCrashRelaunch(context);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        }
    }
}
