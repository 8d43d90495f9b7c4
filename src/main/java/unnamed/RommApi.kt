package unnamed

/** The download worker's name for the server client. */
typealias RommApi = ApiClient
