package unnamed

/** Adapter: the value type of [xu]'s members under its shrunk name (not identified). */
interface la
