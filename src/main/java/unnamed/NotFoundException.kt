package unnamed

/** The server answered 404; [message] is the body's detail when it has one. */
class NotFoundException(message: String?) : ApiError(message, null)
