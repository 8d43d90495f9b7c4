package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.Updater under the invented name ComposeUpdater (the same as
 * y11): set is Updater.set, initNode (or reconcileHash) the reconcile that y11.w runs.
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(Function2<Object, Object, Object> setter, Composer composer, Object value) {
        y11.y(setter, composer, value);
    }

    public static void initNode(Composer composer) {
        y11.w(composer);
    }

    /** initNode under StorageSizeContent's name. */
    public static void reconcileHash(Composer composer) {
        initNode(composer);
    }

    /** The outlined key-hash step of a node: sets the composite key hash through its setter. */
    public static void setKeyHash(int hash, Composer composer, Function2<Object, Object, Object> setter, Composer target) {
        set(setter, target, hash);
    }
}
