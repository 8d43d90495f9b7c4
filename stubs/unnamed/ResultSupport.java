package unnamed;

/** Adapter: kotlin.ResultKt.throwOnFailure under an invented name (the raw result of a resumed coroutine). */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
