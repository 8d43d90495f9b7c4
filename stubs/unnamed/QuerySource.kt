package unnamed

/** Own type: the unidentified source FlowCollectLambda collects from; mode is 0 or 1. */
interface QuerySource {
    suspend fun collect(collector: Query, mode: Int): Any?
}
