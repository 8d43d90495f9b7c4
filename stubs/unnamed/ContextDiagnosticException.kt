@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException

/**
 * Adapter: kotlinx.coroutines.internal.DiagnosticCoroutineContextException under an invented name;
 * the class is internal to the library, so its constructor is reached through this function.
 */
fun ContextDiagnosticException(context: CoroutineContext): RuntimeException = DiagnosticCoroutineContextException(context)
