package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Adapter: library singletons R8 gathered into one holder, under an invented name; only those
 * callers use: exceptionHandlerKey is CoroutineExceptionHandler.Key.
 */
public final class SharedInstances {
    public static final CoroutineExceptionHandler.Key exceptionHandlerKey = CoroutineExceptionHandler.Key;
}
