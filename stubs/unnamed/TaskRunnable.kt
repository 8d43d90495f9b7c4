package unnamed

/** Own type: a Runnable R8 wrapped around another (kind 11); runs it. */
class TaskRunnable(private val task: Runnable, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() = task.run()
}
