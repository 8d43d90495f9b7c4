package unnamed

/**
 * Own type for the lambdas the shrinker merged under pe0; the mapLatest block of
 * kotlinx.coroutines' collectLatest (ForegroundNotificationJob only builds it).
 */
class pe0(val action: Any?, completion: st?)
