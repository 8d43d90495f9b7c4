package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

/**
 * Adapter: androidx.core.content.ContextCompat under an invented name (R8 merged other static
 * members into this name too); checkSelfPermission = ContextCompat.checkSelfPermission.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
