package unnamed;

/** Binding rejected: kind is not in PrinterKinds.ALLOWED. */
public final class InvalidKind extends BindResult {
    public static final InvalidKind INSTANCE = new InvalidKind();

    private InvalidKind() {
    }
}
