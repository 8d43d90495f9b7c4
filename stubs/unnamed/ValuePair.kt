package unnamed

/** Adapter: kotlin.Pair under an invented name, with untyped halves. */
typealias ValuePair = Pair<Any?, Any?>
