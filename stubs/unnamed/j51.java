package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Adapter: androidx.lifecycle.LifecycleOwner under its shrunk name; g = getLifecycle. */
public interface j51 extends LifecycleOwner {
    m51 g();

    @Override
    default Lifecycle getLifecycle() {
        return g();
    }
}
