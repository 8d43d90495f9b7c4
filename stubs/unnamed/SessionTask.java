package unnamed;

/**
 * Own type: the unidentified task whose suspending run SessionTaskContinuation resumes; the static run
 * (as R8 left it, receiver first) hands on to the task's own run.
 */
public abstract class SessionTask {
    public abstract Object run(Object input, kotlin.coroutines.Continuation continuation);

    public static Object run(SessionTask task, Object input, kotlin.coroutines.Continuation continuation) {
        return task.run(input, continuation);
    }
}
