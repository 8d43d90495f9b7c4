package unnamed

/** Adapter: string concatenation R8 outlined, under an invented name: join(a, b, p, q) is p + a + q + b. */
object TextJoin {
    @JvmStatic
    fun join(first: Int, second: Int, prefix: String, infix: String): String = prefix + first + infix + second
}
