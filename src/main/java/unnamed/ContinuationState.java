/*
 * Keeps the saved locals of a suspended SessionLoader.load call so the call can continue when its
 * awaited value arrives.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public SessionLoader owner;
    public SessionSnapshot snapshot;
    public SessionRequest request;
    public StateHolder store;
    public SessionSnapshot previousSnapshot;
    public Object result;
    public int resultFlags;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the value, sets the top bit of resultFlags, then re-enters load.
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return SessionLoader.load(null, null, null, null, null, 0L, this);
    }
}
