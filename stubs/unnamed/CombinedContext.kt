package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Adapter: kotlin.coroutines.CombinedContext (internal) under its invented name; it wraps the
 * context that plus made and hands every member on to it.
 */
class CombinedContext(@JvmField val real: CoroutineContext) : CoroutineContext by real
