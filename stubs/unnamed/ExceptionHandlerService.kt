package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler

/** Adapter: kotlinx.coroutines.CoroutineExceptionHandler (as a ServiceLoader service) under an invented name. */
typealias ExceptionHandlerService = CoroutineExceptionHandler
