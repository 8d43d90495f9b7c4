package unnamed

/** Adapter: an unidentified holder of a client that kind 5 of CoroutineLambda reads; only client. */
interface ClientHolder {
    val client: Any?
}
