package unnamed

/**
 * Own type for the lambdas the shrinker merged under ue0; the first { } predicate that waits for a
 * subscriber (SharingStarted.Lazily) (ForegroundNotificationJob only builds it).
 */
class ue0(val arity: Int, completion: st?)
