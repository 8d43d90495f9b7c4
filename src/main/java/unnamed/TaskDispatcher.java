/*
 * A coroutine dispatcher base that is itself the context element stored under InterceptorKeys.KEY.
 * get and minusKey answer both that key and polymorphic InterceptorKey lookups, using the key's
 * safeCast to check this element's type. By default dispatch hands work to Dispatchers.Default,
 * and limitedParallelism wraps this dispatcher in a LimitedDispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class TaskDispatcher extends AbstractContextElement implements ContinuationInterceptor {
   /**
    * Its topmost key is InterceptorKeys.KEY, so get and minusKey accept it.
    */
   public static final InterceptorKey key = new InterceptorKey(InterceptorKeys.KEY, new SafeCast((byte)25));

   public TaskDispatcher() {
      super(InterceptorKeys.KEY);
   }

   @Override
   public final CoroutineContext minusKey(InterfaceKey key) {
      if (key instanceof InterceptorKey) {
         InterceptorKey interceptorKey = (InterceptorKey)key;
         // Matches the key itself, or a subkey whose topmost key is this element's key.
         if (this.elementKey == interceptorKey || interceptorKey.topmostKey == this.elementKey) {
            // A null cast means this element is not of the subkey's type, so it stays. Otherwise
            // removing the only element leaves an empty context.
            if ((ContinuationInterceptor)interceptorKey.safeCast.invoke(this) == null) {
               return this;
            } else {
               return EmptyCoroutineContext.INSTANCE;
            }
         } else {
            return this;
         }
      } else if (InterceptorKeys.KEY == key) {
         return EmptyCoroutineContext.INSTANCE;
      } else {
         return this;
      }
   }

   public void dispatch(CoroutineContext context, Runnable block) {
      Dispatchers.Default.dispatch(context, block);
   }

   public void dispatchYield(CoroutineContext context, Runnable block) {
      DispatchedContinuationKt.safeDispatch(this, context, block);
   }

   public boolean isDispatchNeeded(CoroutineContext context) {
      boolean needed;
      // Only UnconfinedDispatcher instances report that no dispatch is needed.
      if (this instanceof UnconfinedDispatcher) {
         needed = false;
      } else {
         needed = true;
      }

      return needed;
   }

   public TaskDispatcher limitedParallelism(int parallelism) {
      // checkParallelism rejects values below 1 before wrapping.
      LimitedDispatcherKt.checkParallelism(parallelism);
      return new LimitedDispatcher(this, parallelism);
   }

   @Override
   public String toString() {
      // For example MyDispatcher@1b6d3586: the simple class name plus a hex address.
      return this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
   }

   @Override
   public final ContinuationInterceptor get(InterfaceKey key) {
      if (key instanceof InterceptorKey) {
         InterceptorKey interceptorKey = (InterceptorKey)key;
         if (this.elementKey == interceptorKey || interceptorKey.topmostKey == this.elementKey) {
            ContinuationInterceptor element = (ContinuationInterceptor)interceptorKey.safeCast.invoke(this);
            if (element != null) {
               return element;
            }
         }
      } else if (InterceptorKeys.KEY == key) {
         // The base key returns this without a cast check.
         return this;
      }

      // Unrelated keys, or a failed cast, give null.
      return null;
   }
}
