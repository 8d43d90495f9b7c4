@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda for Kotlin subclasses that declare create
 * with the completion first and invokeSuspend with the raw result. The subclass's
 * invokeSuspend(Any?) has the real one's JVM signature, so it replaces it at run time (its file
 * suppresses ACCIDENTAL_OVERRIDE); the Any? one here only gives it something to override.
 */
abstract class ContinuationLambda(arity: Int, completion: Continuation<Any?>?) : KotlinSuspendLambda(arity, completion) {
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invokeRaw")
    open fun invokeSuspend(result: Any?): Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    /** The context of the coroutine this body runs in. */
    val callContext: CoroutineContext? get() = context
}
