package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Adapter: androidx.activity.ComponentActivity under an invented name; lifecycleTracker wraps its
 * LifecycleRegistry, registerResultLauncher(callback, contract) is registerForActivityResult(contract,
 * callback), backNavigation().dispatcher().navigateBack() is getOnBackPressedDispatcher().onBackPressed().
 */
public abstract class BaseActivity extends ComponentActivity {
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker((LifecycleRegistry) getLifecycle());

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ResultLauncher registerResultLauncher(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    public final BackNavigation backNavigation() {
        return new BackNavigation(getOnBackPressedDispatcher());
    }

    /** The activity's back dispatcher (the lazy property and its value in one). */
    public static final class BackNavigation {
        private final OnBackPressedDispatcher dispatcher;

        BackNavigation(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public BackNavigation dispatcher() {
            return this;
        }

        public void navigateBack() {
            dispatcher.onBackPressed();
        }
    }
}
