package unnamed

/** Adapter: kotlinx.coroutines.flow.FlowCollector under an invented name (FlowCollector's target). */
typealias CollectorAction = kotlinx.coroutines.flow.FlowCollector<Any?>
