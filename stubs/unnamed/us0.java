package unnamed;

/** Adapter: Compose's InlineClassHelper (requirePrecondition's failure) under its shrunk name; a throws IllegalArgumentException. */
public final class us0 {
    private us0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
