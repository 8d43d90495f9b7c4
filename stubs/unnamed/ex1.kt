package unnamed

/** Adapter: kotlin.jvm.internal.Ref.FloatRef (final) under its shrunk name; f is element. */
class ex1 {
    @JvmField var f: Float = 0f
}
