@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

/**
 * Adapter: kotlinx.coroutines LazyStandaloneCoroutine (launch with CoroutineStart.LAZY; private in
 * the library, so made here as the library does) under its shrunk name: the block starts on the
 * first start or join.
 */
class g41(parentContext: CoroutineContext, block: (Any?, Any?) -> Any?) : ce2(parentContext, active = false) {
    @Suppress("UNCHECKED_CAST")
    private val continuation = (block as suspend CoroutineScope.() -> Unit).createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
