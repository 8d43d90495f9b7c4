package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.Updater under the same simple name in package unnamed (the same
 * as y11): set is Updater.set; syncHash is the end of the composite-key-hash step, which set has
 * already done (Updater.set applies a value when inserting or changed), so nothing is left to do.
 */
public final class Updater {
    private Updater() {
    }

    public static void set(Function2<Object, Object, Object> setter, Composer composer, Object value) {
        y11.y(setter, composer, value);
    }

    public static void syncHash(Composer composer) {
    }
}
