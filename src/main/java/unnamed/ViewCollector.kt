/*
 * A CoroutineScope tied to a view that borrows its parent scope's context. collect never returns
 * normally, because its result type is Nothing, so it ends only by exception or cancellation. It
 * passes two lambdas, one creating a session from the event flow and one running it, to
 * replaceSession, together with the job reference that holds the current session.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewCollector(
    val view: View,
    val scope: InputService,
    val parentScope: CoroutineScope,
) : CoroutineScope {
    /**
     * Starts empty; replaceSession reads and swaps the current session through this reference.
     */
    val job: AtomicReference<Any?> = AtomicReference(null)

    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    suspend fun collect(event: Flow<Any>): Nothing {
        val sessionInitializer = { sessionScope: CoroutineScope -> createSession(event, this, sessionScope) }
        val sessionBody: suspend (Any?) -> Unit = { session -> runSession(this, session) }
        coroutineScope {
            // Starts a new session held in job, cancelling the one it replaces.
            replaceSession(job, sessionInitializer, sessionBody)
        }
    }
}
