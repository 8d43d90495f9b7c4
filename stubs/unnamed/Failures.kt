@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Adapter: the Kotlin compiler's thrown failures (state check, Nothing value, no when branch) under an invented name. */
object Failures {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun nothingValue(): Nothing = throw KotlinNothingValueException()

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}
