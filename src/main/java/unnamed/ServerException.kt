package unnamed

/** Any other non-success answer; [status] is the HTTP status code, e.g. 500 or 429. */
class ServerException(message: String?, @JvmField val status: Int) : ApiError(message, null)

typealias HttpStatusException = ServerException
