package unnamed

/** Adapter: an unidentified library status event (progress) under an invented name; no member is called. */
interface ProgressEvent : StatusEvent
