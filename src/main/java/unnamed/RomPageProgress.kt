package unnamed

/**
 * Reports the ROM list's paging as loading progress: [offset] ROMs of [total] were read before
 * this system, and each page adds what it brought. Example: offset 500 of 2000 with 250 read so
 * far shows 0.375.
 */
class RomPageProgress(
    private val viewModel: RomLibraryViewModel,
    private val system: LinkedSystem,
    private val offset: Int,
    private val total: Int,
) : (Int, Int) -> Unit {
    override fun invoke(loaded: Int, pageTotal: Int) {
        val progress = ((offset + loaded).toFloat() / total).coerceIn(0f, 1f)
        viewModel.setLoadingStatus("Reading ${system.name}…", progress)
    }
}
