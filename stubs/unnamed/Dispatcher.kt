package unnamed

/** Adapter: kotlinx.coroutines.CoroutineDispatcher under an invented name. */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
