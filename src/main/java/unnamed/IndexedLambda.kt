package unnamed

/**
 * Small lambdas of the address check merged into one class, chosen by kind: 13 decodes a heartbeat
 * body; 19, 20 and 21 give a [ServerVersion]'s major, minor and patch.
 */
class IndexedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        13 -> HeartbeatResponse.fromJson(value as String)
        19 -> (value as ServerVersion).major
        20 -> (value as ServerVersion).minor
        21 -> (value as ServerVersion).patch
        else -> throw IllegalStateException("no lambda of kind $kind")
    }
}
