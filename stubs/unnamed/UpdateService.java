// Stand-in for Play's AppUpdateManager: answers "no update available" (1); only test code sets an offer.
package unnamed;

import android.content.Context;

public final class UpdateService {
    /** Set by test code alone (src/test/java/unnamed/UpdateOffers); null answers "no update". */
    static AppUpdateInfo offer;

    public static AppUpdateInfo getAppUpdateInfo(Context context) {
        return offer != null ? offer : new AppUpdateInfo(1, null);
    }
}
