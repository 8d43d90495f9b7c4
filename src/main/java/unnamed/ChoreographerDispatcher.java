/*
 * Queues Runnables under one lock and arranges for them to be run in batches. The first submission
 * after an idle period posts drainRunnable to the Handler and, the first time, also registers it
 * as a Choreographer frame callback. drainQueue empties the queue and runs each task outside the
 * lock, so a task may enqueue more work. It clears scheduled only when it finds the queue empty
 * while holding the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends av {
   public static final mh2 dispatcher;
   public static final DispatcherLocal defaultClock;
   public boolean scheduled;
   public boolean frameScheduled;
   public final Choreographer choreographer;
   public final Handler handler;
   /**
    * Guards queue, scheduled and frameScheduled; no task runs while it is held.
    */
   public final Object lock;
   public final rb queue;
   public ArrayList pendingTasks;
   public ArrayList nextTasks;
   public final DrainCallback drainRunnable;
   public final FrameAwaiter frameCallback;

   static {
      ValueFactory factory = new ValueFactory((byte) 9);
      dispatcher = new mh2(factory);
      defaultClock = new DispatcherLocal((byte) 0);
   }

   public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.lock = new Object();
      this.queue = new rb();
      this.pendingTasks = new ArrayList<>();
      this.nextTasks = new ArrayList<>();
      this.drainRunnable = new DrainCallback(this);
      this.frameCallback = new FrameAwaiter(choreographer, this);
   }

   /**
    * Only the submission that flips scheduled from false posts anything; later submissions just
    * join the queue until a drain clears the flag.
    */
   @Override
   public final void R(yu context, Runnable block) {
      synchronized (this.lock) {
         this.queue.addLast(block);
         if (!this.scheduled) {
            this.scheduled = true;
            this.handler.post(this.drainRunnable);
            if (!this.frameScheduled) {
               this.frameScheduled = true;
               this.choreographer.postFrameCallback(this.drainRunnable);
            }
         }
      }
   }

   public final void drainQueue() {
      int more;
      do {
         Runnable task;
         synchronized (this.lock) {
            rb queue = this.queue;
            task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
         }
         while (task != null) {
            task.run();
            synchronized (this.lock) {
               rb queue = this.queue;
               task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
         }
         // The emptiness check and the clearing of scheduled share one locked block. A task added
         // after the inner loop is therefore either seen here and drained in another pass, or
         // arrives after scheduled is false and makes R post a new drain.
         synchronized (this.lock) {
            if (this.queue.isEmpty()) {
               more = 0;
               this.scheduled = false;
            } else {
               more = 1;
            }
         }
      } while (more != 0);
   }
}
