package unnamed

/**
 * Own type for the lambdas the shrinker merged under l7; kind 20 is the snapshot read of the frame
 * loop's wait (ForegroundNotificationJob only builds it). HttpUtils takes one in a constructor.
 */
class l7(val first: Any?, val kind: Byte)
