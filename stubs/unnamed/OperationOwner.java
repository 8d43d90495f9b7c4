package unnamed;

/** Own type: the unidentified owner of the suspending continueWith SuspendingOperationState resumes. */
public interface OperationOwner {
    Object continueWith(Object input, kotlin.coroutines.Continuation continuation);
}
