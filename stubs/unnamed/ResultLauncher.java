package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Adapter: androidx.activity.result.ActivityResultLauncher under an invented name, as a real
 * launcher wrapping the one registerForActivityResult returns.
 */
public final class ResultLauncher extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> real;

    public ResultLauncher(ActivityResultLauncher<Object> real) {
        this.real = real;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }
}
