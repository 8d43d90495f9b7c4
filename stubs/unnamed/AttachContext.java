package unnamed;

/** Own type: the unidentified argument of LifecycleHooks.onAttach; no member is called. */
public interface AttachContext {
}
