@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name. o is create with
 * the completion first, s is invokeSuspend with the raw result (g, invoke, comes with ej0).
 */
abstract class eh2(arity: Int, completion: st?) : KotlinSuspendLambda(arity, completion), st {
    abstract fun o(completion: st, value: Any?): st

    abstract fun s(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        o(LibraryValues.`in`(completion) as st, LibraryValues.`in`(value)) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}
