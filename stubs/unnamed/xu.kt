package unnamed

/** Adapter: a library interface merged into HttpUtils under its shrunk name (not identified); only the members HttpUtils overrides. */
interface xu {
    fun h(l: Long, la1: la, la2: la, la3: la): la

    fun k(l: Long, la1: la, la2: la, la3: la): la
}
