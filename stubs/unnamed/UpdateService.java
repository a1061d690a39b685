// Stand-in for Play's AppUpdateManager: answers "no update available" (1) unless test code sets an offer.
package unnamed;

import android.content.Context;

public final class UpdateService {
    private static c9 offer;

    /** For tests only: the update info answered from now on; null answers "no update" again. */
    public static void setOfferForTest(c9 info) {
        offer = info;
    }

    public static c9 getAppUpdateInfo(Context context) {
        return offer != null ? offer : new c9(1, null);
    }
}
