package unnamed

/** Adapter: kotlinx.coroutines.CoroutineScope under an invented name (kind 0's receiver). */
typealias HostScope = kotlinx.coroutines.CoroutineScope
