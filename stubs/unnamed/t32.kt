package unnamed

/**
 * Own type for the lambdas the shrinker merged under t32; kind 0 is the flow over that producer
 * (ForegroundNotificationJob only builds it).
 */
class t32(val block: Any?, val kind: Byte)
