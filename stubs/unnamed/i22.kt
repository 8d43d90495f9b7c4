package unnamed

/**
 * Own type for the lambdas the shrinker merged under i22; the snapshotFlow producer of the frame
 * loop's wait (ForegroundNotificationJob only builds it).
 */
class i22(val block: Any?, completion: st?)
