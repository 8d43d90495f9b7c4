package unnamed

import kotlin.coroutines.Continuation

/** Continuation.resume(value) in the form CoroutineLambda calls it. */
fun Continuation<Any?>.resumeWith(value: Any?) = resumeWith(Result.success(value))
