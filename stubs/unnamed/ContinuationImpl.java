package unnamed;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda under the invented name ContinuationImpl
 * (its callers pass an arity and declare create with the completion first, as for SuspendLambda).
 */
public abstract class ContinuationImpl extends SuspendLambda {
    protected ContinuationImpl(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
