package unnamed;

/** Test code's way to make the update service offer an update; null answers "no update" again. */
public final class UpdateOffers {
    public static void offer(AppUpdateInfo info) {
        UpdateService.offer = info;
    }
}
