package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * Adapter: kotlin.ResultKt and kotlinx.coroutines.internal.LimitedDispatcherKt under an invented
 * name; throwOnFailure (also as rethrowFailure) and checkParallelism are theirs.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
