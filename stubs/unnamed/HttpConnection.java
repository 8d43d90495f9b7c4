package unnamed;

import java.util.concurrent.Executor;

/**
 * Own type: an HTTP/2 connection's ping bookkeeping (as OkHttp's Http2Connection), guarded by the
 * connection: pings sent, pongs received, the deadline of the pending ping, the writer queue and
 * writePing, which PingTask runs on it.
 */
public abstract class HttpConnection {
    public final String name;
    public final Executor writerQueue;
    public long pingsSent;
    public long pongsReceived;
    public long pingDeadline;

    protected HttpConnection(String name, Executor writerQueue) {
        this.name = name;
        this.writerQueue = writerQueue;
    }

    public abstract void writePing();
}
