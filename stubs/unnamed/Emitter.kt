package unnamed

/** Adapter: kotlinx.coroutines.flow.FlowCollector under an invented name; callers emit any value. */
typealias Emitter = kotlinx.coroutines.flow.FlowCollector<Any?>
