package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One half of serving a connection: [kind] 1 reads the request, 2 waits for its answer and writes
 * it. [completion] is the slot its Java caller fills with null.
 */
class PairingTask(
    private val reader: PairingReader,
    private val writer: PairingWriter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) reader.read() else writer.write(reader.answer.await())
    }
}
