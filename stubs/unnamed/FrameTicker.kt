package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle

/**
 * Adapter: an unidentified frame source (a BroadcastFrameClock-like list of waiting frame
 * requests) under an invented name; FrameAwaiter's kind 1 registers its requests here.
 */
class FrameTicker {
    val requests = ArrayList<FrameRequest>()
}

/** A frame waiter of FrameTicker: the continuation to resume and the block to run on the frame. */
class FrameRequest {
    var continuation: Continuation<*>? = null
    var onFrame: ((Long) -> Any?)? = null
}

/** Registers FrameRequests with a FrameTicker (kind: the shrinker's merged-class id). */
class FrameRegistry(val kind: Byte) {
    fun register(request: FrameRequest, ticker: FrameTicker): DisposableHandle {
        synchronized(ticker.requests) { ticker.requests.add(request) }
        return DisposableHandle { synchronized(ticker.requests) { ticker.requests.remove(request) } }
    }
}
