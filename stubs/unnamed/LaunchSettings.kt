package unnamed

/** Adapter: an unidentified type kind 0 of CoroutineLambda hands on unread; no member is called. */
interface LaunchSettings
