package unnamed

/**
 * Own type for the lambdas the shrinker merged under e71; kind 0 is WorkManager's executeAsync
 * resolver (runs a block on an executor into a future) (ForegroundNotificationJob only builds it).
 */
class e71(val executor: Any?, val block: Any?, val kind: Byte)
