package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callbacks that need nothing but the result (merged lambdas); kind 2, the notification
 * permission answer, is not acted on: without the permission no notice is posted.
 */
public final class ResultCallbacks implements ActivityResultCallback<Object> {
    private final byte kind;

    public ResultCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
