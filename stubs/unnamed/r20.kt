package unnamed

/**
 * Own type for the lambdas the shrinker merged under r20; kind 2 creates the text classifier
 * (withTimeoutOrNull(300 ms) block) (ForegroundNotificationJob only builds it).
 */
class r20(val holder: Any?, completion: st?, val kind: Byte)
