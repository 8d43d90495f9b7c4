/*
 * Turns channel values into emitted state and loads a name off the main thread. collect takes each
 * value, or a newer one already queued behind it, and launches emitState in the given scope.
 * prefetchNames runs the fallback when disabled, or resolves a name only while none is stored.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StateCollector(private val source: ReceiveChannel<Any?>, private val store: Animatable<*, *>,
                     private val target: MutableState<*>, private val scope: MutableState<*>) {

    suspend fun collect(scopeReceiver: CoroutineScope) {
        val iterator = source.iterator()
        // The loop ends once the channel is closed and empty.
        while (iterator.hasNext()) {
            val added = iterator.next()
            // A value that is already waiting in the channel replaces the one just received.
            val base = source.tryReceive()
            // If 1 and 2 are queued, next gives 1 and tryReceive gives 2, so 2 is emitted; a
            // queued null also falls back to added.
            val reflected = base.getOrNull()
            val state = reflected ?: added
            scopeReceiver.launch { emitState(state, store, target, scope) }
        }
    }

    suspend fun prefetchNames(enabled: MutableState<Boolean>, fallback: FallbackAction,
                              name: MutableState<String?>, context: Context) {
        if (!enabled.value) {
            try {
                FallbackAction.execute(fallback)
                return
            } catch (e: Throwable) {
                // Failures of the fallback are ignored.
                return
            }
        }
        val cur = name.value
        // An existing name is kept, so the lookup runs only while name is null.
        if (cur != null) return
        val resolved = withContext(Dispatchers.IO) { resolveName(context) }
        name.value = resolved
    }
}
