/*
 * A continuation frame for RequestOwner.execute. When resumed, it stores the result and sets the
 * sign bit of label. It then calls execute again with itself and returns whatever execute returns.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingRequestState extends BaseContinuation {
    public final RequestOwner owner;

    public FlowCollector collector;
    public ContinuationImpl flow;
    public Object result;
    public int label;

    public SuspendingRequestState(final RequestOwner owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
