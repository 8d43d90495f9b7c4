package unnamed;

/** Own type: the in-flight call a PendingRequest holds; RequestCanceller cancels it. */
public interface Call {
    void cancel();
}
