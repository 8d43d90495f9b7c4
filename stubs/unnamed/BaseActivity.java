package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Adapter: androidx.activity.ComponentActivity under an invented name; lifecycleTracker wraps its
 * LifecycleRegistry.
 */
public abstract class BaseActivity extends ComponentActivity {
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker((LifecycleRegistry) getLifecycle());
}
