package unnamed

/**
 * Own type for the lambdas the shrinker merged under ie2; the command block of kotlinx.coroutines'
 * SharingStarted.WhileSubscribed (transformLatest over the subscription count)
 * (ForegroundNotificationJob only builds it).
 */
class ie2(val start: Any?, completion: st?)
