package unnamed

/** Adapter: kotlinx.coroutines.flow.SharingStarted under its shrunk name. */
typealias je2 = kotlinx.coroutines.flow.SharingStarted
