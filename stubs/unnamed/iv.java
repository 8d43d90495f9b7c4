package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name. */
public final class iv {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private iv() {
    }
}
