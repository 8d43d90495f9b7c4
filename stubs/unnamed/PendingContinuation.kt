package unnamed

/** Adapter: kotlinx.coroutines.CancellableContinuation under an invented name. */
typealias PendingContinuation = kotlinx.coroutines.CancellableContinuation<Any?>

/** Continuation.resume(value) in the form CoroutineLambda calls it. */
fun SuspendContinuation.resumeWith(value: Any?) = resumeWith(Result.success(value))
