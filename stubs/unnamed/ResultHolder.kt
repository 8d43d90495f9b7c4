package unnamed

/** Own type: the slot the completion task writes its result into (as kotlin.jvm.internal.Ref.ObjectRef). */
class ResultHolder {
    @JvmField
    var value: Any? = null
}
