package unnamed

/**
 * Own type for the lambdas the shrinker merged under v9; kind 3 is the frame action of the
 * animation frame loop (ForegroundNotificationJob only builds it).
 */
class v9(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Byte)
