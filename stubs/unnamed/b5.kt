package unnamed

/** Adapter: the shrunk build's merged restart lambdas (Function2 of composer and flags); 6 restarts DownloadsScreen. */
class b5(@JvmField val variant: Byte, @JvmField val changed: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (variant.toInt()) {
            6 -> DownloadsScreen(first as DownloadsUiState, second as DownloadsViewModel, composer as xj0, changed or 1)
            else -> throw IllegalArgumentException("b5 variant $variant")
        }
        return Unit
    }
}
