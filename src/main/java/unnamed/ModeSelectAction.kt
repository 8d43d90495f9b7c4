package unnamed

/** The smart-download mode chips: 1 picks best rated, 2 curated. */
class ModeSelectAction(private val viewModel: RomLibraryViewModel, private val kind: Byte) : ClickAction {
    override fun invoke(): Any {
        viewModel.setSmartMode(if (kind.toInt() == 1) SortMode.BEST_RATED else SortMode.CURATED)
        return Unit
    }
}
