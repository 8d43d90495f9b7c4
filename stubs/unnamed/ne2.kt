package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Adapter: kotlinx.coroutines.flow.MutableStateFlow under its shrunk name; h is compareAndSet, g is subscriptionCount. */
interface ne2 : MutableStateFlow<Any?> {
    fun h(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun g(): StateFlow<Int> = subscriptionCount
}
