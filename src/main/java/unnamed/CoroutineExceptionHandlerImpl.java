/*
 * Coroutine exception handler that logs each error, then hands it to the exception handler found
 * in the stored scope's context, or rethrows it when that scope has none.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final TaskOwner context;
   public final CoroutineScope job;

   public CoroutineExceptionHandlerImpl(TaskOwner context, CoroutineScope job) {
      super(SharedInstances.exceptionHandlerKey);
      this.context = context;
      this.job = job;
   }

   @Override
   public final void handleException(CoroutineContext coroutineContext, Throwable error) {
      CoroutineScope job = this.job;
      // The error is logged before the lookup, so it is recorded even when it ends up rethrown
      // below.
      ListUtil.report(error, new ExceptionLogger(this.context, job, (byte) 12));
      CoroutineContext.Key key = SharedInstances.exceptionHandlerKey;
      // The handler is looked up in the stored scope's context, not in the coroutineContext passed
      // in.
      CoroutineExceptionHandler handler = (CoroutineExceptionHandler) job.getCoroutineContext().get(key);
      if (handler == null) {
         // With no handler, throwOnFailure rethrows the error, so the call below only runs with a
         // non-null handler.
         kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(error));
      }
      handler.handleException(coroutineContext, error);
   }
}
