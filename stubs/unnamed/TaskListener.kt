package unnamed

/** Adapter: an unidentified library listener type under an invented name; no member is called. */
interface TaskListener
