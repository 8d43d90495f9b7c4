package unnamed

/** State.value in the getter form the first commit calls. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
