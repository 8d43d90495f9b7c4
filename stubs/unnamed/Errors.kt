package unnamed

import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

/**
 * Adapter: the throwing helpers libraries share, under an invented name: kotlin's
 * Intrinsics.throwNoWhenBranchMatched, require and NoSuchElementException (removeLast…),
 * kotlinx.serialization's decoder type check, and okhttp's HTTP/2 protocol error.
 */
object Errors {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    /** The message ends with the class found, e.g. "…Expected Decoder to be JsonDecoder, got class X". */
    @JvmStatic
    fun serializationMismatch(found: KClass<*>, message: String): Nothing = throw SerializationException(message + found)

    @JvmStatic
    fun protocolError(message: String): Nothing = throw IOException(message)
}
