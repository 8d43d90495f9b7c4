package unnamed

/** A request to queue one rom: its id, size in bytes (0 when unknown), system and title. */
data class EnqueueRequest(
    val romId: Int,
    val size: Long,
    val systemId: String,
    val name: String,
)
