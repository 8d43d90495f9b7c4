package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: kotlinx.coroutines.flow.MutableStateFlow under an invented name; updateState(null, v) sets the value. */
interface StateCell : MutableStateFlow<Any?> {
    fun updateState(expected: Any?, value: Any?): Boolean =
        if (expected == null) { this.value = value; true } else compareAndSet(expected, value)
}
