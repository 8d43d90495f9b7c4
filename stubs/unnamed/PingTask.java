package unnamed;

/** Own type: the task ConnectionTimeout queues: writes a ping on its connection (kind is R8's lambda index). */
public final class PingTask implements Runnable {
    public final HttpConnection owner;
    public final byte kind;

    public PingTask(HttpConnection owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        owner.writePing();
    }
}
