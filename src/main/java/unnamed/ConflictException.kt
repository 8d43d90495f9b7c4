package unnamed

/** The server answered 409. */
class ConflictException(message: String?, cause: Throwable?) : ApiError(message, cause)
