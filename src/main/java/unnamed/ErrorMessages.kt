/*
 * Turns the exception from a failed server call into the sign-in screen's message, picking the
 * text by the exception's type and falling back to its own message.
 */
package unnamed

/** What the sign-in screen says about a failed server call. */
object ErrorMessages {
    /**
     * The first matching branch wins, so a narrower exception type must stay above
     * ServerException; an unlisted throwable with a null message gets "Something went wrong."
     */
    @JvmStatic
    fun fromThrowable(e: Throwable): String = when (e) {
        is ServerUnreachableException -> "Couldn't reach that address. Check it, and that the server is on."
        is InvalidServerException -> "That address answers, but not as a RomM server."
        is UnsupportedServerException -> "RomM ${e.version} is too old; update it to ${ServerVersion.MINIMUM} or later."
        is InvalidCredentialsException -> "Wrong username or password."
        is ExchangeFailedException -> "That pairing code didn't work. Make a new one and try again."
        is ServerException -> "The server answered with error ${e.status}."
        else -> e.message ?: "Something went wrong."
    }
}
