package unnamed;

/** Own type: a request RequestCanceller cancels: its in-flight call and the job whose target it marks. */
public final class PendingRequest {
    /** The job a request belongs to; target is its RequestTarget. */
    public static final class Job {
        public Object target;
    }

    public Call call;
    public final Job job = new Job();
}
