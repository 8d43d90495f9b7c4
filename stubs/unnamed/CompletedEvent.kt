package unnamed

/** Adapter: an unidentified library status event (completed) under an invented name; no member is called. */
interface CompletedEvent : StatusEvent
