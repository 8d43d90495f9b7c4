package unnamed

import kotlin.reflect.KType

/**
 * Adapter: kotlin.jvm.internal.TypeReference's platform-type form under its shrunk name: a type
 * that stands for its upper bound a.
 */
class k82(@JvmField val a: KType) : KType by a
