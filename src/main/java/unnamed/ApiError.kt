package unnamed

import java.io.IOException

/**
 * A failed server call, as [ApiClient] reports it. It is an [IOException], so callers that retry
 * on I/O failures (the download worker) handle the transient kinds the same way.
 */
abstract class ApiError(message: String?, cause: Throwable?) : IOException(message, cause)
