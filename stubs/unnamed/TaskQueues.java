package unnamed;

import java.util.concurrent.Executor;

/** Own type: runs a named task on a queue (as OkHttp's TaskQueue.execute); the name only labels it. */
public final class TaskQueues {
    public static void execute(Executor queue, String name, Runnable task) {
        queue.execute(task);
    }
}
