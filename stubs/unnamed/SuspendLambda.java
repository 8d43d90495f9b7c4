package unnamed;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda under an invented name. The app's
 * subclasses declare create with the completion first; the real create(value, completion) hands on
 * to it. invokeSuspend is the real one (its Result parameter is a plain Object on the JVM).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ContinuationHandle {
    protected SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create((Continuation) LibraryValues.in(completion), LibraryValues.in(value));
    }
}
