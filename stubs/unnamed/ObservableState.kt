package unnamed

/** Adapter: androidx.compose.runtime.State under an invented name. */
typealias ObservableState = androidx.compose.runtime.State<Any?>

/** State.value in the getter form the first commit calls. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
