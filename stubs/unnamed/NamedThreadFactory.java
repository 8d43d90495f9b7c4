package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Adapter: the thread factory of emoji2's ConcurrencyHelpers.createBackgroundPriorityExecutor
 * (package-private) under an invented name: threads named as given, priority set as emoji2 sets it.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return thread;
    }
}
