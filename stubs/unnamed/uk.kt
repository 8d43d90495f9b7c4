package unnamed

/**
 * Own type for the lambdas the shrinker merged under uk; the Room table observer that emits on
 * invalidation (ForegroundNotificationJob only builds it).
 */
class uk(val ref: Any?, val collector: Any?, val tableNames: Array<String>, val tableIds: IntArray)
