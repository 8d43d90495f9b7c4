/*
 * A continuation frame for a suspending call on OperationOwner. When resumed, it stores the
 * result, sets the sign bit of label and calls owner.continueWith again with itself. It then
 * reports COROUTINE_SUSPENDED to its caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingOperationState extends BaseContinuation
{
    public final OperationOwner owner;
    public Object result;
    public int label;

    public SuspendingOperationState(final OperationOwner owner, final BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.continueWith(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
