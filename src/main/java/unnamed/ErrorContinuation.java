/*
 * Holds the state of a suspended PickBuilder.build call; when resumed it stores the value, sets
 * the top bit of resultFlags and re-enters build with itself.
 */
package unnamed;

public final class ErrorContinuation extends BaseContinuation {
    public Throwable error;
    public int resultFlags;
    public Object value;

    public ErrorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return PickBuilder.build(null, null, null, this);
    }
}
