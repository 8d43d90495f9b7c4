package unnamed

/**
 * Own type for the lambdas the shrinker merged under he0; kind 4 is kotlinx.coroutines' dropWhile
 * flow over the sharing commands (ForegroundNotificationJob only builds it).
 */
class he0(val flow: Any?, val predicate: Any?, val kind: Byte)
