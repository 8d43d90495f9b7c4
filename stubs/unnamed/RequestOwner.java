package unnamed;

/** Own type: the unidentified owner of the suspending execute SuspendingRequestState resumes. */
public interface RequestOwner {
    Object execute(Object collector, Object flow, kotlin.coroutines.Continuation continuation);
}
