package unnamed;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda under an invented name (MappingContinuation
 * extends it), as SuspendLambda but with create taking and giving a ContinuationHandle (completion
 * first); the real create(value, completion) hands on to it. invokeSuspend is the real one.
 */
public abstract class BlockLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ContinuationHandle {
    protected BlockLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create((ContinuationHandle) LibraryValues.in(completion), LibraryValues.in(value));
    }
}
