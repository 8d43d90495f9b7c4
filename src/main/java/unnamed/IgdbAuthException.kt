package unnamed

import java.io.IOException

/** IGDB's token service refused the client id and secret (or they are blank). */
class IgdbAuthException : IOException()
