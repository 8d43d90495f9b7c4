package unnamed

/**
 * A game offered on the picks page; [fromPick] is the pick it is most like, null when none;
 * [isLocal] when the game is already on this device.
 */
data class Suggestion(
    @JvmField val item: PickItem,
    @JvmField val fromPick: Int?,
    @JvmField val reasons: List<ReasonScore>,
    @JvmField val isLocal: Boolean = false,
) {
    private val relation = reasons.firstOrNull { it.reason in GamePickScreens.relationKinds }

    /** The strongest link to a pick that GamePickScreens.relationLabel names (null when none) and that pick's title. */
    @JvmField
    val kind: RelationKind? = relation?.reason

    @JvmField
    val title: String? = relation?.detail
}
