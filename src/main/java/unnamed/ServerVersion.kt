package unnamed

/** A server version, compared part by part: 4.8.0 is older than 4.10.0. */
class ServerVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) {

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        /** The oldest server the add-on signs in to (the first with client tokens). */
        @JvmField
        val MINIMUM = ServerVersion(4, 8, 0)

        /**
         * The first three numbers of [text]: "4.8.1" and "4.8.1-beta.2" give 4.8.1, while a text
         * without them, such as "development", gives null.
         */
        @JvmStatic
        fun parse(text: String): ServerVersion? {
            val match = Regex("""^v?(\d+)\.(\d+)\.(\d+)""").find(text.trim()) ?: return null
            val (major, minor, patch) = match.destructured
            return ServerVersion(major.toInt(), minor.toInt(), patch.toInt())
        }
    }
}
