package unnamed

import kotlin.coroutines.Continuation

/**
 * Adapter: the unidentified call kind 5 of CoroutineLambda makes (its defaults constructor). Its
 * body is not in the app and nothing in it starts kind 5, so executing it fails.
 */
class RemoteCall(client: Any?, a: Any?, b: Any?, c: Any?, mask: Int) {
    fun execute(query: String, parameter: String?, identifier: String?, extras: Any?, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("the call of CoroutineLambda kind 5 is not in the app")
}
