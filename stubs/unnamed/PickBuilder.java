package unnamed;

/**
 * Own type: the suspending build that ErrorContinuation resumes. No file holds its body, so it
 * hands back the value the continuation was resumed with.
 */
public final class PickBuilder {
    private PickBuilder() {
    }

    public static Object build(Object first, Object second, Object third, ErrorContinuation continuation) {
        return continuation.value;
    }
}
