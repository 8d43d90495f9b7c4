package unnamed;

/** Adapter: a shrunk merged Runnable lambda (kind its id) that runs a click callback when posted. */
public final class ClickRunnable extends db0 implements Runnable {
    public final ClickAction callback;

    public ClickRunnable(ClickAction callback, byte kind) {
        super(kind);
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
