package unnamed

/**
 * The licence text's word transform for joinToString: each word trimmed (the byte is the shrunk
 * class's kind and is not read).
 */
class WordJoiner(kind: Byte) : (Any?) -> Any? {
    override fun invoke(word: Any?): Any? = (word as String).trim()
}
