package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Adapter: CoroutineScope.coroutineContext as CoroutineLambda calls it. */
fun CoroutineScope.scopeContext() = coroutineContext

/** Adapter: StateFlow.value in the getter form the app calls. */
fun <T> StateFlow<T>.getValue(): T = value
