package unnamed;

public final class ContinuationImpl2 extends BaseContinuation {
  public final SessionTask host;

  public ScopeHandle scope;
  public DispatchHandle dispatcher;
  public Store flow;
  public SessionTask pendingOwner;
  public Object result;
  public int state;

  public ContinuationImpl2(SessionTask host, Continuation completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of state (Integer.MIN_VALUE), then re-enters SessionTask.run with this
    // same continuation.
    state |= -2147483648;
    SessionTask.run(host, null, this);
    return SuspendMarker.COROUTINE_SUSPENDED;
  }
}
