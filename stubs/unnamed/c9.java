// Stand-in for Play's AppUpdateInfo: a is the update availability, b the IMMEDIATE flow's PendingIntent.
package unnamed;

import android.app.PendingIntent;

public final class c9 {
    public final int a;
    public final PendingIntent b;

    public c9(int availability, PendingIntent intent) {
        this.a = availability;
        this.b = intent;
    }
}
