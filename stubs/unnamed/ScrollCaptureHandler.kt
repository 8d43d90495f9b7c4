package unnamed

import android.view.ScrollCaptureSession
import kotlin.coroutines.Continuation
import androidx.compose.ui.unit.IntRect

/**
 * Adapter: compose-ui's scroll-capture callback (internal to the library, so only its one member
 * called here): captures [bounds] of [session] and returns the captured bounds, as a suspend call.
 */
interface ScrollCaptureHandler {
    fun captureImage(session: ScrollCaptureSession?, bounds: IntRect, completion: Continuation<Any?>): Any?
}
