package unnamed;

import java.lang.reflect.Method;

/**
 * Adapter: okio.AsyncTimeout.Watchdog under its shrunk name: under zc's lock it takes the next
 * expired node (awaitNextTimeout in the holder DownloadUiKt, which this source root can't name
 * at compile time) and calls its timedOut; it stops when it gets the idle sentinel.
 */
public class yc extends Thread {
    public yc(String name) {
        super(name);
    }

    @Override
    public void run() {
        try {
            Method awaitNextTimeout = Class.forName("unnamed.DownloadUiKt").getMethod("awaitNextTimeout");
            while (true) {
                zc node;
                zc.lock.lock();
                try {
                    node = (zc) awaitNextTimeout.invoke(null);
                    if (node == zc.i) {
                        zc.i = null;
                        return;
                    }
                } finally {
                    zc.lock.unlock();
                }
                if (node != null) {
                    node.timedOut();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
