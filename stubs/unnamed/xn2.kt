package unnamed

/** Adapter: a library interface merged into HttpUtils under its shrunk name (not identified); only the members HttpUtils overrides. */
interface xn2 {
    fun f(): Int

    fun j(): Int
}
