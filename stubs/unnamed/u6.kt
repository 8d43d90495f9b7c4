package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Suspend lambdas R8 merged under one shrunk name; kind picks the body. Kind 6 is Room's
 * transaction body that CoroutineRunnable runs inside runBlocking: the block runs in a transaction on
 * the database and its result resumes the waiting continuation (a failure leaves runBlocking, and
 * the runnable cancels the continuation with it).
 */
class u6(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val database = first as RoomDatabase
        @Suppress("UNCHECKED_CAST")
        val waiting = (second as ck).real as CancellableContinuation<Any?>
        @Suppress("UNCHECKED_CAST")
        val block = third as suspend CoroutineScope.() -> Any?
        waiting.resume(database.withTransaction { coroutineScope(block) })
        return Unit
    }
}
