package unnamed

/** Adapter: kotlin's SetBuilder (createSetBuilder) under an invented name: an insertion-ordered set. */
class NameSetBuilder : LinkedHashSet<String>()
