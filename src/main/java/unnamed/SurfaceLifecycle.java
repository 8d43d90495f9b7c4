/*
 * Lifecycle hook around a SurfaceBinding. onStart starts the binding's controller only while
 * surfaceRef holds a non-null value, and release always releases the controller.
 */
package unnamed;

public final class SurfaceLifecycle implements LifecycleHook {
    public final SurfaceBinding binding;

    public SurfaceLifecycle(SurfaceBinding binding) {
        this.binding = binding;
    }

    public final void release() {
        this.binding.controller.release();
    }

    @Override
    public final void onStart() {
        SurfaceBinding binding = this.binding;
        if (binding.surfaceRef.get() != null) {
            binding.controller.start();
        }
    }
}
