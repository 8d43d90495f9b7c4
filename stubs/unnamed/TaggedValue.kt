package unnamed

/**
 * Adapter: an unidentified merged library lambda class; kind is the shrinker's class id (18 for the
 * instance in ContentHelpers.DEFAULT_INSTANCE, which no code reads).
 */
class TaggedValue(@JvmField val kind: Byte)
