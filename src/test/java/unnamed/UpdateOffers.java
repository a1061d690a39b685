package unnamed;

/** Test code's way to make the update service offer an update; null answers "no update" again. */
public final class UpdateOffers {
    public static void offer(c9 info) {
        UpdateService.offer = info;
    }
}
