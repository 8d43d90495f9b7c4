package unnamed

/**
 * The smart-download screen's steps, in the order the screen router reads them by ordinal: choose
 * a mode, the curated notice, choose picks, the budget, the list and the per-platform settings.
 */
enum class HomeSection {
    MODE,
    NOTICE,
    PICKS,
    BUDGET,
    LIST,
    PLATFORMS,
}
