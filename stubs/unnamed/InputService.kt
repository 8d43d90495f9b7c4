package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Adapter: the text-input service behind Compose's AndroidPlatformTextInputSession (private
 * state) under an invented name: it makes a session for a request flow and runs it.
 */
interface InputService {
    fun createSession(event: Flow<Any>, scope: CoroutineScope): Any?

    suspend fun runSession(session: Any?)
}

/** ViewCollector's session calls, handed to its InputService. */
fun createSession(event: Flow<Any>, collector: ViewCollector, scope: CoroutineScope): Any? =
    collector.scope.createSession(event, scope)

suspend fun runSession(collector: ViewCollector, session: Any?) = collector.scope.runSession(session)

/**
 * Adapter: Compose's SessionMutex.withSessionCancellingPrevious (internal): makes a session in a
 * new scope, cancels the session job held and takes its place, then runs body on it; it ends only
 * by exception or cancellation.
 */
suspend fun replaceSession(
    job: AtomicReference<Any?>,
    init: (CoroutineScope) -> Any?,
    body: suspend (Any?) -> Unit,
): Nothing = coroutineScope {
    val session = init(this)
    val current = coroutineContext[Job]
    (job.getAndSet(current) as Job?)?.cancelAndJoin()
    try {
        body(session)
        awaitCancellation()
    } finally {
        job.compareAndSet(current, null)
    }
}
