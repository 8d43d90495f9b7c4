package unnamed

/** Adapter: the coroutine context keys under an invented holder; only the interceptor key. */
object ContextKeys {
    @JvmField val INTERCEPTOR: kotlin.coroutines.ContinuationInterceptor.Key = kotlin.coroutines.ContinuationInterceptor
}
