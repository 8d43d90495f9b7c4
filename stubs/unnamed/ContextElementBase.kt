package unnamed

/** Adapter: kotlin.coroutines.CoroutineContext under an invented name. */
typealias ContextElementBase = kotlin.coroutines.CoroutineContext
