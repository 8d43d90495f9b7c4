package unnamed

/** Adapter: kotlin.coroutines.intrinsics.CoroutineSingletons under an invented name. */
object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
