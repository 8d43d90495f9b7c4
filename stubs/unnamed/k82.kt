package unnamed

/**
 * Adapter: kotlin.jvm.internal.TypeReference's platform-type form under its shrunk name: a type
 * that stands for its upper bound a.
 */
class k82(@JvmField val a: j82) : j82 by a
