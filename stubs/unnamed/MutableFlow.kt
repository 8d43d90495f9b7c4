package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adapter: kotlinx.coroutines.flow.StateFlowImpl under an invented name, as a real MutableStateFlow
 * over the one MutableStateFlow(initial) makes; setState(expected, value) is its updateState:
 * expected null sets the value, else compareAndSet.
 */
class MutableFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun setState(expected: Any?, value: T) {
        if (expected == null) {
            this.value = value
        } else {
            @Suppress("UNCHECKED_CAST")
            compareAndSet(expected as T, value)
        }
    }
}
