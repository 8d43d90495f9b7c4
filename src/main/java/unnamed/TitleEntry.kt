package unnamed

import java.util.Locale

/** A ROM with its parsed title, as the plan groups copies of one game. */
class TitleEntry(@JvmField val item: PickItem, @JvmField val parsed: ParsedTitle) {
    /**
     * The title's letters and digits in lower case, the same key the launcher gives its games, so
     * "Metroid (USA)" and "metroid [!]" both give "metroid".
     */
    val matchKey: String = parsed.title.filter { it.isLetterOrDigit() }.lowercase(Locale.ROOT)

    @Suppress("UNCHECKED_CAST")
    val regions: List<String> get() = parsed.regions as List<String>

    /** A clean dump counts 2 and a first release 1, so an official first release scores 3. */
    fun score(): Int = (if (parsed.isUnofficial) 0 else 2) + (if (parsed.isRevisionOrVariant) 0 else 1)
}
