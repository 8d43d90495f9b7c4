package unnamed

/**
 * Own type for the lambdas the shrinker merged under rw1; kind 1 is the predicate dropWhile { it !=
 * START } of the sharing command (ForegroundNotificationJob only builds it).
 */
class rw1(val arity: Int, completion: st?, val kind: Byte)
