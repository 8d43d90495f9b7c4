package unnamed;

import kotlinx.coroutines.JobSupportKt;

/** Adapter: kotlinx.coroutines.JobSupportKt under an invented name; resultOf is unboxState. */
public final class Results {
    private Results() {
    }

    public static Object resultOf(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
