package unnamed

/**
 * One poll of a phone-code sign-in (`api/auth/device/token`): still [TokenPending], [TokenSlowDown]
 * (wait 5 s longer), [TokenExpired] (start again), [TokenDenied], or [TokenGranted].
 */
sealed class PollResult

object TokenPending : PollResult()

object TokenSlowDown : PollResult()

object TokenExpired : PollResult()

object TokenDenied : PollResult()

class TokenGranted(@JvmField val value: DeviceCredentials) : PollResult()

typealias PollPending = TokenPending
typealias PollSlowDown = TokenSlowDown
typealias PollExpired = TokenExpired
typealias PollDenied = TokenDenied
typealias PollCompleted = TokenGranted
