package unnamed

/** Adapter: kotlin.jvm.functions.Function1 under an invented name. */
typealias Callback = (Any?) -> Any?
