package unnamed;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda under the invented name ContinuationImpl
 * (its callers pass an arity and declare create with the completion first, as for SuspendLambda).
 * A lambda of arity 3 (ErrorStateUpdater) runs through invoke alone; create then fails as the real one does.
 */
public abstract class ContinuationImpl extends SuspendLambda {
    protected ContinuationImpl(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
