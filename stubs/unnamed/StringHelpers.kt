package unnamed

/** Adapter: kotlin.text's CharSequence.trim under an invented holder. */
object StringHelpers {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
}
