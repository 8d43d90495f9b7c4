/*
 * Watchdog for one HTTP stream. A timeout cancels the stream and sends a ping on its connection,
 * and throwIfTimedOut turns an expired wait into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class ConnectionTimeout extends TimeoutWatchdog {
    public final HttpStream connection;

    public ConnectionTimeout(HttpStream connection) {
        this.connection = connection;
    }

    @Override
    public final void onTimeout() {
        connection.closeLater(StreamError.CANCEL);
        HttpConnection owner = connection.owner;
        synchronized (owner) {
            long received = owner.pongsReceived;
            long sent = owner.pingsSent;
            // If an earlier ping is still waiting for its pong, no new ping is sent. Otherwise,
            // under the connection's lock, the ping count rises and a deadline one second ahead is
            // set.
            if (received < sent) {
                return;
            }
            owner.pingsSent = sent + 1;
            owner.pingDeadline = System.nanoTime() + 1000000000L;
        }
        // The ping task is queued only after the lock has been released.
        TaskQueues.execute(owner.writerQueue, owner.name + " ping", new PingTask(owner, (byte) 18));
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exitTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
