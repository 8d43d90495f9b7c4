package unnamed

/** The server answered 401: the stored token is no longer accepted. */
class SignedOutException(message: String?, cause: Throwable?) : ApiError(message, cause)

typealias UnauthorizedException = SignedOutException
