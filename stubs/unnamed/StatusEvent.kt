package unnamed

/** Adapter: an unidentified library status event type under an invented name; no member is called. */
interface StatusEvent
