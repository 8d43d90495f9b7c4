package unnamed

/**
 * Own type for the lambdas the shrinker merged under os0; the first { } predicate of the frame
 * loop's wait (ForegroundNotificationJob only builds it).
 */
class os0(val arity: Int, completion: st?)
