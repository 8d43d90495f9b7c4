package unnamed

/** Adapter: an unidentified library status event (cancelled) under an invented name; no member is called. */
interface CancelledEvent : StatusEvent
