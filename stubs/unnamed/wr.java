package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/**
 * Adapter: a shrunk static holder; U is kotlinx.coroutines unboxState, giving a failed state as lo; O the colour that reads on a colour (ColorHelpers.toColorValue).
 */
public final class wr {
    private wr() {
    }

    public static long O(long color) {
        return ColorHelpers.toColorValue(color);
    }

    public static Object U(Object state) {
        Object value = JobSupportKt.unboxState(state);
        if (value instanceof CompletedExceptionally && !(value instanceof lo)) {
            return new lo(((CompletedExceptionally) value).cause);
        }
        return value;
    }
}
