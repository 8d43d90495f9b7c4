package unnamed

/** The two genres most common among the picks, for the picks page's summary. */
data class SectionLimits(@JvmField val primary: String?, @JvmField val secondary: String?)
