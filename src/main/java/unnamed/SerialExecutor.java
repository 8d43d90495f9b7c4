/*
 * Runs submitted commands one at a time on a delegate Executor. execute wraps each command in a
 * SerialTask, queues it, and starts it only when no task is active. scheduleNext takes the next
 * queued task, records it as active and hands it to the delegate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
   public static final String TAG = ic0.g("SerialExecutorImpl");
   public Runnable active;
   public final Executor delegate;
   public final ArrayDeque tasks;
   public final Object lock;

   public SerialExecutor(Executor delegate) {
      this.delegate = delegate;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   /**
    * If the delegate rejects the task, the failure is logged and active is cleared so a later
    * execute can start the queue again, then the exception is rethrown. The rejected task has
    * already left the queue.
    */
   public final void scheduleNext() {
      Runnable next = (Runnable) this.tasks.poll();
      this.active = next;
      if (next != null) {
         try {
            this.delegate.execute(next);
            return;
         } catch (Throwable e) {
            ic0.e().d(TAG, "Delegate executor failed to execute", e);
            this.active = null;
            throw e;
         }
      }
   }

   @Override
   public final void execute(Runnable command) {
      synchronized (this.lock) {
         this.tasks.add(new SerialTask(this, command, (byte) 3));
         if (this.active == null) {
            this.scheduleNext();
         }
      }
   }
}
