package unnamed

/**
 * Adapter: the inner suspend lambdas kinds 0 and 8 of CoroutineLambda run (0 in coroutineScope, 4 in
 * withContext). Their bodies are not in the app and nothing in it starts those kinds, so
 * running one fails.
 */
class InnerLambda(vararg captured: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        throw UnsupportedOperationException("the inner block of this CoroutineLambda kind is not in the app")
}
