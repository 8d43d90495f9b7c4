@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.platformExceptionHandlers

/**
 * Adapter: kotlinx.coroutines.internal's platformExceptionHandlers (the handlers ServiceLoader
 * found) under an invented name.
 */
object ExceptionHandlerRegistry {
    @JvmStatic
    val handlers: Collection<CoroutineExceptionHandler> get() = platformExceptionHandlers
}
