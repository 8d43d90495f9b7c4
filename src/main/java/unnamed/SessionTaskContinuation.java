/*
 * Resumes SessionTask.run for host: each resume stores the result, marks state and calls run again
 * with this same continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SessionTaskContinuation extends BaseContinuation {
  public final SessionTask host;

  public ScopeHandle scope;
  public DispatchHandle dispatcher;
  public Store flow;
  public SessionTask pendingOwner;
  public Object result;
  public int state;

  public SessionTaskContinuation(SessionTask host, Continuation completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Stored before run is re-entered, so the value is already in place when run starts.
    this.result = result;
    // Sets the sign bit of state, then re-enters SessionTask.run with this same continuation.
    state |= Integer.MIN_VALUE;
    SessionTask.run(host, null, this);
    // Returning COROUTINE_SUSPENDED means this call passes no value on itself.
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }
}
