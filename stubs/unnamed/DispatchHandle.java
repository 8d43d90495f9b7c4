package unnamed;

/** Own type: a local SessionTaskContinuation keeps across suspensions; no member is called. */
public interface DispatchHandle {
}
