/*
 * Wraps a ResultCallback so that the given ThreadPoolExecutor is shut down after a success or
 * failure notification is passed on.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends ResultCallback {
   public final ResultCallback delegate;
   public final ThreadPoolExecutor executor;

   public ShutdownOnCompleteCallback(ResultCallback delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onFailure(Throwable t) {
      ThreadPoolExecutor executor = this.executor;
      // shutdown sits in finally, so the executor shuts down even if the delegate throws;
      // ThreadPoolExecutor.shutdown lets tasks already submitted finish but accepts no new ones.
      try {
         this.delegate.onFailure(t);
      } finally {
         executor.shutdown();
      }
   }

   @Override
   public final void onSuccess(CallbackResult result) {
      ThreadPoolExecutor executor = this.executor;
      try {
         this.delegate.onSuccess(result);
      } finally {
         executor.shutdown();
      }
   }
}
