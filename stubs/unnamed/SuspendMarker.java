package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name (as iv). */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
