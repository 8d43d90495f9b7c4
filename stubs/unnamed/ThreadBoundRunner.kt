package unnamed

/** Adapter: Room's database as its transaction code reads it: the thread local marking a transaction. */
interface ThreadBoundRunner {
    val threadLocal: ThreadLocal<*>
}
