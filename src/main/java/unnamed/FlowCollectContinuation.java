/*
 * Continuation for na0.d: s records the resumed result, sets the top bit of label, and re-enters
 * owner.d with this continuation, returning whatever d returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends tt {
   public FlowCollector collector;
   public Object result;
   public int label;
   public final na0 owner;

   public FlowCollectContinuation(na0 owner, tt completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.d(null, this);
   }
}
