package unnamed

/** The server answered 403: the token lacks the scope or the user the permission. */
class ForbiddenException(message: String?, cause: Throwable?) : ApiError(message, cause)
