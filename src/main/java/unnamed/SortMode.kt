package unnamed

/** How the smart download fills the budget; saved under the `smart_mode` preference by name. */
enum class SortMode {
    BEST_RATED,
    CURATED;

    companion object {
        /** The values in declaration order, as Java reads them. */
        @JvmField
        val ENTRIES: List<SortMode> = entries
    }
}
