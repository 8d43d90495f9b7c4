package unnamed

/** Adapter: kotlinx.coroutines.flow.Flow under an invented name (FlowCollector's source). */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
