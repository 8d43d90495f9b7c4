package unnamed

/** Adapter: an unidentified configuration kind 5 of CoroutineLambda reads; only settings. */
interface ServiceConfig {
    val settings: Any?
}
