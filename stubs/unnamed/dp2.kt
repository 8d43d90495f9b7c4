package unnamed

/** Adapter: kotlin.Triple (components behind getters) under its shrunk name, holding its three components as f, g and h. */
class dp2(@JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?) {
    val real: kotlin.Triple<Any?, Any?, Any?> get() = kotlin.Triple(f, g, h)
}
