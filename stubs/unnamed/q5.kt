package unnamed

/**
 * Own type for the lambdas the shrinker merged under q5; kind 3 is WorkForegroundUpdater's
 * setForegroundAsync body (ForegroundNotificationJob only builds it).
 */
class q5(val updater: Any?, val id: Any?, val info: Any?, val context: Any?, val kind: Byte)
