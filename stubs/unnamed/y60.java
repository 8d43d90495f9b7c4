package unnamed;

/**
 * Own type under its shrunk name: the unidentified suspending function a(receiver, long, continuation)
 * that ContinuationState2 resumes; the static form hands on to the receiver's own a.
 */
public abstract class y60 {
    public abstract Object a(long value, st continuation);

    public static Object a(y60 receiver, long value, st continuation) {
        return receiver.a(value, continuation);
    }
}
