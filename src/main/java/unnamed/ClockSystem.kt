package unnamed

/** The system clock. */
object ClockSystem : Clock {
    override fun now(): Long = System.currentTimeMillis()
}
