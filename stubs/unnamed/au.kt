package unnamed

/**
 * Adapter: the shrunk build's merged LaunchedEffect blocks (suspend CoroutineScope.() -> Unit, run
 * as a Function2 of scope and continuation) that move the focus to a requester.
 */
class au(@JvmField val focusRequester: hg0, @JvmField val unused: Any?, @JvmField val variant: Byte) : ej0 {
    override fun g(first: Any?, second: Any?): Any? {
        focusRequester.real.requestFocus()
        return Unit
    }
}
