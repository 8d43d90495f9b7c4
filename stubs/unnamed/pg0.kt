package unnamed

/** Adapter: the shrunk build's merged one-argument lambdas (Function1); 14 gives a download row's place in the list. */
class pg0(@JvmField val variant: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (variant.toInt()) {
        14 -> (value as DownloadRecord).state.downloadPriority
        else -> throw IllegalArgumentException("pg0 variant $variant")
    }
}
