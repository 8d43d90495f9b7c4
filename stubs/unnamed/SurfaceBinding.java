package unnamed;

import java.lang.ref.WeakReference;

/** Own type: what SurfaceLifecycle starts and releases: a controller and a weak reference to its surface. */
public final class SurfaceBinding {
    /** The controller SurfaceLifecycle starts and releases. */
    public interface Controller {
        void start();

        void release();
    }

    public final Controller controller;
    public final WeakReference surfaceRef;

    public SurfaceBinding(Controller controller, WeakReference surfaceRef) {
        this.controller = controller;
        this.surfaceRef = surfaceRef;
    }
}
