package unnamed

/** Adapter: kotlin.jvm.functions.Function1 as a one-argument library callback under an invented name. */
typealias ResultBlock = (Any?) -> Any?
