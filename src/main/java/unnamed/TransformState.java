/*
 * Holds the locals that PageSuggestionResolver.resolvePages keeps across suspension, plus the
 * resume result and label, so the call can pick up where it left off.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TransformState extends BaseContinuation {
   public List L$0;
   public RatingProgress L$1;
   public Map L$2;
   public Map L$3;
   public Map L$4;
   public Iterator L$5;
   public IgdbSource L$6;
   public List L$7;
   public List L$8;
   public Map L$9;
   public List L$10;
   public Map L$11;
   public Iterator L$12;
   public Map L$13;
   public long J$0;
   public Object result;
   public int label;
   public final PageSuggestionResolver this$0;

   public TransformState(PageSuggestionResolver resolver, BaseContinuation completion) {
      super(completion);
      this.this$0 = resolver;
   }

   // Flags the state as resumed and re-enters the suspending call with it.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit keeps the low bits intact: label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      // resolvePages receives this object as its continuation, with both other arguments null.
      return this.this$0.resolvePages(null, null, this);
   }
}
