package unnamed

/**
 * Own type for the suspend lambdas the shrinker merged under i; kind 20 is the drag block Compose
 * foundation's drag node hands its mutator (ForegroundNotificationJob only builds it).
 */
class i(val first: Any?, val second: Any?, completion: st?, val kind: Byte)
