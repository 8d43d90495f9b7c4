package unnamed;

/**
 * Adapter: androidx.work.impl.utils.SerialExecutorImpl.Task under an invented name (kind 3 of a
 * class the shrunk build merged); runs the command, then lets the executor start the next task.
 * The real Task takes the real SerialExecutorImpl, so it can't be handed the app's copy.
 */
public final class SerialTask implements Runnable {
    public final SerialExecutor executor;
    public final Runnable command;
    public final byte kind;

    public SerialTask(SerialExecutor executor, Runnable command, byte kind) {
        this.executor = executor;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            command.run();
        } finally {
            synchronized (executor.lock) {
                executor.scheduleNext();
            }
        }
    }
}
