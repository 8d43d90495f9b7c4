package unnamed;

/**
 * Adapter: okio.AsyncTimeout under an invented name; the watchdog's timedOut calls onTimeout, and
 * exitTimedOut is exit (true when the timeout fired).
 */
public abstract class TimeoutWatchdog extends okio.AsyncTimeout {
    @Override
    protected final void timedOut() {
        onTimeout();
    }

    public abstract void onTimeout();

    public final boolean exitTimedOut() {
        return exit();
    }
}
