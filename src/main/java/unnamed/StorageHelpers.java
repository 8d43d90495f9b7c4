package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Storage Access Framework helpers for the ROM folder the launcher or the folder picker hands over. */
public final class StorageHelpers {
    private StorageHelpers() {
    }

    /**
     * Keeps read and write access to the folder across restarts. Returns false when the grant
     * cannot be persisted (no persistable grant came with it).
     */
    public static boolean takePersistedAccess(Context context, Uri uri) {
        try {
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
