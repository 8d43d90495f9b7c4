package unnamed

import java.util.Locale

/**
 * Reads a ROM title in the usual naming scheme: the name, then tags in round brackets (regions,
 * languages, revisions) and square brackets (dump flags). Example: "Metroid (USA, Europe) (Rev 1)"
 * gives title "Metroid", regions [USA, Europe], tags [Rev 1] and a revision.
 */
object TitleParser {
    private val groups = Regex("""\(([^)]*)\)|\[([^\]]*)]""")

    private val regionNames = setOf(
        "world", "usa", "europe", "japan", "asia", "australia", "brazil", "canada", "china", "france",
        "germany", "hong kong", "italy", "korea", "netherlands", "russia", "spain", "sweden", "taiwan",
        "uk", "scandinavia", "latin america",
    )

    private val variantPrefixes = listOf("rev", "v", "beta", "proto", "alt", "demo", "sample", "promo")

    private val unofficialTags = setOf("unl", "pirate", "hack", "homebrew", "aftermarket")

    @JvmStatic
    fun parse(name: String?): ParsedTitle {
        val text = name.orEmpty()
        val regions = ArrayList<String>()
        val tags = ArrayList<String>()
        var revision = false
        var unofficial = false
        for (match in groups.findAll(text)) {
            val round = match.groups[1]?.value
            if (round == null) {
                // Any square-bracket flag ([h], [b], [t]…) marks a modified dump.
                tags.add(match.groups[2]!!.value.trim())
                unofficial = true
                continue
            }
            val parts = round.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (parts.isNotEmpty() && parts.all { it.lowercase(Locale.ROOT) in regionNames }) {
                regions.addAll(parts)
                continue
            }
            val tag = round.trim()
            tags.add(tag)
            val lower = tag.lowercase(Locale.ROOT)
            if (variantPrefixes.any { lower == it || lower.startsWith("$it ") || (it == "v" && lower.length > 1 && lower[0] == 'v' && lower[1].isDigit()) }) {
                revision = true
            }
            if (lower in unofficialTags) {
                unofficial = true
            }
        }
        val title = text.replace(groups, "").replace(Regex("\\s+"), " ").trim()
        return ParsedTitle(title, sortTitle(title), regions, tags, revision, unofficial)
    }

    /** A leading article moves to the end, so "The Legend of Zelda" sorts as "legend of zelda, the". */
    private fun sortTitle(title: String): String {
        val lower = title.lowercase(Locale.ROOT)
        for (article in listOf("the ", "a ", "an ")) {
            if (lower.startsWith(article) && lower.length > article.length) {
                return lower.substring(article.length) + ", " + article.trim()
            }
        }
        return lower
    }
}
