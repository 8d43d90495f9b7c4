package unnamed;

/** Adapter: kotlin's error(message) (PreconditionsKt) under an invented holder name; fail throws IllegalStateException. */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
