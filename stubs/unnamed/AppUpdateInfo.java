// Stand-in for Play's AppUpdateInfo: the update availability and the IMMEDIATE flow's PendingIntent.
package unnamed;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int updateAvailability;
    public final PendingIntent immediateUpdateIntent;

    public AppUpdateInfo(int availability, PendingIntent intent) {
        this.updateAvailability = availability;
        this.immediateUpdateIntent = intent;
    }
}
