package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** Adapter: androidx.lifecycle.Lifecycle under its shrunk name; f = removeObserver. */
public abstract class m51 extends Lifecycle {
    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
