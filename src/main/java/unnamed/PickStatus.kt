package unnamed

/**
 * A platform's setting in the plan. NONE (Auto) shares the budget with the others and is never
 * stored; DEFAULT (Off) leaves the platform out; Override caps it at [Override.bytes].
 */
sealed class PickStatus {
    object NONE : PickStatus()

    object DEFAULT : PickStatus()

    data class Override(@JvmField val bytes: Long) : PickStatus() {
        /** The per-platform list's name for [bytes] (it shows them in GB). */
        @JvmField val gigabytes: Long = bytes
    }
}
