package unnamed

/** Adapter: kotlinx.coroutines.flow.SharingCommand under an invented name. */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
