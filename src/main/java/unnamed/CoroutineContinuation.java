package unnamed;

import java.util.LinkedHashMap;

/** State of a suspended call to {@link SuspendFunction2#invoke}, kept between resumptions. */
public final class CoroutineContinuation extends BaseContinuation {
  public final SuspendFunction2 function;

  public Object result;

  /**
   * State-machine position. invokeSuspend sets the sign bit to mark a resumption.
   */
  public int label;

  public ResultContinuation flowState;

  public SuspendFunction2 collector;

  public LinkedHashMap cache;

  public String key;

  public int index;

  public CoroutineContinuation(
      SuspendFunction2 function,
      ContinuationHandle completion) {
    super(completion);
    this.function = function;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit marks this call as a resumption.
    label |= Integer.MIN_VALUE;
    // The first argument is null; the function reads its saved state from this continuation.
    return this.function.invoke(null, this);
  }
}
