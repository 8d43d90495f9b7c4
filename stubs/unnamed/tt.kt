@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl as KotlinContinuationImpl

/** Adapter: kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name; s is invokeSuspend. */
abstract class tt(completion: st?) : KotlinContinuationImpl(completion), st {
    abstract fun s(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}
