package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Adapter: suspend lambdas over a CoroutineScope that the shrinker merged under g (kotlin's
 * SuspendLambda); kind picks the body. Kind 23 hands the text classifier (first) to the classify
 * block (second). CoroutineRunnable holds one as its error handler.
 */
class g(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: st?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (second as suspend (Any?) -> Any?)(first)
}
