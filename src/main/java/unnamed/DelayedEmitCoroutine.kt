/*
 * Emits a single 0.0f value into the wrapped flow collector each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DelayedEmitCoroutine(
    private val emitter: FlowCollector<Any?>,
    private val enabled: Boolean,
    private val target: Component,
) {
    suspend operator fun invoke() {
        emitter.emit(0.0f)
    }
}
