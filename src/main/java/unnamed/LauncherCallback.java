package unnamed;

import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

/**
 * Result of the folder picker: a chosen folder is kept the same way as one the launcher hands
 * over, then the screens refresh. A cancelled pick (null) changes nothing.
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    private final ComponentActivity activity;

    public LauncherCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        if (result != null && StorageAccess.handleFolderGrant(activity, (Uri) result)) {
            new ViewModelProvider(activity).get(SignInViewModel.class).refresh();
        }
    }
}
