package unnamed;

/**
 * Adapter: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name (the state
 * object of a suspending function). invokeSuspend is the real one.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationHandle {
    protected BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
