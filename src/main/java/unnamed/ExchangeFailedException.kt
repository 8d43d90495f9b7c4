package unnamed

/** The pairing code is unknown, used or expired (404 from the exchange endpoint). */
class ExchangeFailedException : ApiError(null, null)
