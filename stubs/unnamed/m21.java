package unnamed;

import kotlin.ResultKt;

/** Adapter: kotlin.ResultKt under its shrunk name; I is throwOnFailure. */
public final class m21 {
    private m21() {
    }

    public static void I(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
