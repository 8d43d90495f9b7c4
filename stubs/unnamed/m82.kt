package unnamed

/** Adapter: androidx.work.impl.utils.taskexecutor.SerialExecutor under its shrunk name, for the Kotlin callers. */
typealias m82 = androidx.work.impl.utils.taskexecutor.SerialExecutor
