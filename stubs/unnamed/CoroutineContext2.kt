package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Adapter: kotlinx.coroutines.Dispatchers.IO under an invented name; worker is Dispatchers.IO. */
object CoroutineContext2 {
    @JvmField
    val worker: CoroutineContext = Dispatchers.IO
}
