package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Adapter: androidx.activity.result.contract.ActivityResultContract as R8 merged two of them into
 * one class (ContentHelpers): kind 0 is OpenDocumentTree, any other kind RequestPermission. The
 * intent and the synchronous result come from that real contract; parseResult(code, intent) is
 * the merged class's parseActivityResult(intent, code).
 */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final ActivityResultContract<Object, Object> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResultContract(byte kind) {
        this.real = kind == 0 ? (ActivityResultContract) new ActivityResultContracts.OpenDocumentTree()
                : (ActivityResultContract) new ActivityResultContracts.RequestPermission();
    }

    public abstract Object parseActivityResult(Intent intent, int resultCode);

    @Override
    public final Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return parseActivityResult(intent, resultCode);
    }
}
