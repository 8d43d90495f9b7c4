package unnamed;

/** Own type: an unidentified start hook (SurfaceLifecycle). */
public interface LifecycleHook {
    void onStart();
}
