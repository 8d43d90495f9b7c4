package unnamed;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.Updater under the invented holder SharedHelpers; setCompositeKeyHash(hash, composer, setter, composer) is Updater.set of the hash (as y11.y). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, zn setter, Composer applier) {
        y11.y(setter, composer, hash);
    }
}
