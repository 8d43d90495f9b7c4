package unnamed

/** The address answers, but not with the server's heartbeat. */
class InvalidServerException : ApiError(null, null)
