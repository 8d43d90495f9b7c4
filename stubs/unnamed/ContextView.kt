package unnamed

import kotlin.coroutines.CoroutineContext

/** A real CoroutineContext seen as the invented ExecutionContext (what CommonUtils' element helpers return). */
class ContextView(real: CoroutineContext) : ExecutionContext, CoroutineContext by real {
    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): ExecutionContext = context as? ExecutionContext ?: ContextView(context)
    }
}
