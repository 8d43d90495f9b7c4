package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import okio.Timeout;

/**
 * Adapter: okio.AsyncTimeout (its queue and fields are private in okio, so made here over
 * okio.Timeout as the holder's lines use them) under its shrunk name. Fields: a hasDeadline and
 * c timeoutNanos (kept in step with Timeout's setters), c() deadlineNanoTime, g timeoutAt (in
 * nanoTime units), f its index in the queue h (-1 outside it), e its state (0 idle, 1 in the
 * queue, 2 timed out). Statics: h the queue, i the idle sentinel, k the condition of lock that
 * the watchdog (yc) waits on, l and m the idle time in milliseconds and nanoseconds.
 */
public class zc extends Timeout {
    public static final TimeoutQueue h = new TimeoutQueue();
    public static zc i;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition k = lock.newCondition();
    public static final long l = 60000L;
    public static final long m = TimeUnit.MILLISECONDS.toNanos(l);

    public boolean a;
    public long c;
    public int e;
    public int f = -1;
    public long g;

    public long c() {
        return deadlineNanoTime();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        c = timeoutNanos();
        return this;
    }

    @Override
    public Timeout clearTimeout() {
        super.clearTimeout();
        c = 0L;
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        a = true;
        return this;
    }

    @Override
    public Timeout clearDeadline() {
        super.clearDeadline();
        a = false;
        return this;
    }

    /** Called by the watchdog when the deadline passed while the node was in the queue. */
    protected void timedOut() {
    }
}
