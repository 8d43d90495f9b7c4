package unnamed

/** Adapter: kotlin.jvm.internal.Ref.ObjectRef (final) under its shrunk name; f is element. */
class hx1 {
    @JvmField var f: Any? = null
}
