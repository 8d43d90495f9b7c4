package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/**
 * Adapter: a shrunk static holder; U is kotlinx.coroutines unboxState, giving a failed state as lo.
 */
public final class wr {
    private wr() {
    }

    public static Object U(Object state) {
        Object value = JobSupportKt.unboxState(state);
        if (value instanceof CompletedExceptionally && !(value instanceof lo)) {
            return new lo(((CompletedExceptionally) value).cause);
        }
        return value;
    }
}
