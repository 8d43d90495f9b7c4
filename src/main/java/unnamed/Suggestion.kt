package unnamed

/** A game offered on the picks page; [fromPick] is the pick it is most like, null when none. */
data class Suggestion(@JvmField val item: PickItem, @JvmField val fromPick: Int?, @JvmField val reasons: List<ReasonScore>)
