package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final TaskOwner context;
   public final ScopeHolder job;

   public CoroutineExceptionHandlerImpl(TaskOwner context, ScopeHolder job) {
      super(SharedInstances.exceptionHandlerKey);
      this.context = context;
      this.job = job;
   }

   @Override
   public final void handleException(CoroutineContext coroutineContext, Throwable error) throws Throwable {
      ScopeHolder job = this.job;
      ListUtil.report(error, new ExceptionLogger(this.context, job, (byte) 12));
      SharedInstances key = SharedInstances.exceptionHandlerKey;
      CoroutineExceptionHandler handler = (CoroutineExceptionHandler) job.coroutineContext.get(key);
      if (handler == null) {
         throw error;
      }
      handler.handleException(coroutineContext, error);
   }
}
