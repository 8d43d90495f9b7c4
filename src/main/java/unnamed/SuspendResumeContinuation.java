/*
 * Resumes a ViewCollector's collect call: s stores the result, sets the top bit of label,
 * re-enters owner.collect(null, this), and returns COROUTINE_SUSPENDED whatever collect returns.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendResumeContinuation extends tt {
   public Object result;
   public int label;
   public final ViewCollector owner;

   public SuspendResumeContinuation(ViewCollector owner, tt completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.collect(null, this);
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }
}
