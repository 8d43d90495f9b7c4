package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

/**
 * Adapter: androidx.compose.ui.platform.AndroidUiDispatcher's dispatchCallback (a Runnable and a
 * frame callback) under an invented name. A post drains the queue; a frame drains it too, then
 * runs the frame callbacks FrameAwaiter left in pendingTasks (nextTasks takes later ones meanwhile).
 */
public final class DrainCallback implements Runnable, Choreographer.FrameCallback {
    public final ChoreographerDispatcher owner;

    public DrainCallback(ChoreographerDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.drainQueue();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        owner.handler.removeCallbacks(this);
        owner.drainQueue();
        ArrayList callbacks;
        synchronized (owner.lock) {
            callbacks = owner.pendingTasks;
            owner.pendingTasks = owner.nextTasks;
            owner.nextTasks = callbacks;
            owner.frameScheduled = false;
        }
        for (Object callback : callbacks) {
            ((Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
        }
        callbacks.clear();
    }
}
