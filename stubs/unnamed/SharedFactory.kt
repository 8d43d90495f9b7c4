package unnamed

/**
 * Adapter: an unidentified library singleton R8 parked in ContentHelpers.DEFAULT_FACTORY; no code
 * reads it, so it carries no members.
 */
class SharedFactory
