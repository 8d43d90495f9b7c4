package unnamed

import kotlin.jvm.internal.TypeIntrinsics

/** Adapter: kotlin.jvm.internal.TypeIntrinsics under an invented name; checkFunctionArity is beforeCheckcastToFunctionOfArity. */
object ArityChecks {
    @JvmStatic
    fun checkFunctionArity(arity: Int, function: Any?): Any? = TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)
}
