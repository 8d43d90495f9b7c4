package unnamed

import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Own type for androidx.work.impl.utils.WorkForegroundUpdater (its task executor is package-
 * private); a is that executor.
 */
interface nx2 {
    val a: TaskExecutor
}

/** TaskExecutor.getSerialTaskExecutor under its shrunk name. */
val TaskExecutor.f: SerialExecutor
    get() = serialTaskExecutor
