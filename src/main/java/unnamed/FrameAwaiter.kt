/*
 * A coroutine context element registered under Compose's MonotonicFrameClock key, whose run
 * suspends until a frame and then resumes with block applied to the frame time. The constructor
 * sets kind, choosing among three frame sources. Kind 0 posts to a Choreographer, or batches with
 * a ChoreographerDispatcher that uses the same one. Kind 1 registers a FrameRequest with a
 * FrameRegistry against a FrameTicker. Kind 2 wraps a parent FrameAwaiter behind a FrameGate that
 * can hold callers until it opens, then delegates to the parent. Each kind undoes its pending
 * registration when the waiting coroutine is cancelled.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class FrameAwaiter : CoroutineContext.Element {
    val kind: Byte
    val frameSource: Any
    val frameState: Any

    constructor(parent: FrameAwaiter) {
        kind = 2
        frameSource = parent
        // The gate starts open, so a new wrapper forwards frame requests to its parent without
        // waiting.
        frameState = FrameGate().apply {
            lock = Any()
            awaiters = ArrayList<Any?>()
            spareAwaiters = ArrayList<Any?>()
            isOpen = true
        }
    }

    override val key: CoroutineContext.Key<*>
        get() = androidx.compose.runtime.MonotonicFrameClock.Key

    suspend fun <R> run(block: (Long) -> R): R {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = frameState as ChoreographerDispatcher
                val choreographer = frameSource as Choreographer
                return suspendCancellableCoroutine { co ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        co.resumeWith(runCatching { block(frameTimeNanos) })
                    }
                    if (dispatcher.choreographer == choreographer) {
                        // Same choreographer: batch the callback with the dispatcher's own frame.
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingTasks.add(callback)
                            // Only one drainRunnable is posted per frame however many callbacks
                            // are queued: three run calls before a frame add three tasks but post
                            // the runnable once.
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.drainRunnable)
                            }
                        }
                        co.invokeOnCancellation {
                            // Removal takes the same lock as the add, so a cancelled caller's
                            // callback leaves the pending list.
                            synchronized(dispatcher.lock) { dispatcher.pendingTasks.remove(callback) }
                        }
                    } else {
                        choreographer.postFrameCallback(callback)
                        co.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { co ->
                    val request = FrameRequest()
                    request.continuation = co
                    request.onFrame = block
                    val registration = (frameState as FrameRegistry).register(request, frameSource as FrameTicker)
                    co.invokeOnCancellation { registration.dispose() }
                }
            }
            else -> {
                val gate = frameState as FrameGate
                // The lock is held only to read the flag, not while suspending.
                val open = synchronized(gate.lock) { gate.isOpen }
                // Wait until the gate opens before asking the parent clock for a frame.
                if (!open) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(gate.lock) { gate.awaiters.add(co) }
                        co.invokeOnCancellation {
                            synchronized(gate.lock) { gate.awaiters.remove(co) }
                        }
                    }
                }
                // Once the gate is open, the frame itself still comes from the parent clock.
                return (frameSource as FrameAwaiter).run(block)
            }
        }
    }

    constructor(choreographer: Choreographer, dispatcher: ChoreographerDispatcher) {
        kind = 0
        frameSource = choreographer
        frameState = dispatcher
    }

    constructor(ticker: FrameTicker) {
        kind = 1
        frameSource = ticker
        frameState = FrameRegistry(1.toByte())
    }
}
