package unnamed

import kotlin.coroutines.CoroutineContext

/** Adapter: CoroutineContext.plus under an invented holder. */
object ContextBuilders {
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
