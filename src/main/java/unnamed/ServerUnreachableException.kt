package unnamed

/** The server could not be reached at all: [cause] is the connection or I/O failure, if any. */
class ServerUnreachableException(cause: Throwable?) : ApiError(cause?.message, cause)

typealias NetworkException = ServerUnreachableException
