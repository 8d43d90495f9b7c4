package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: R8 outline of a Kotlin string template under an invented name; only concat (its three parts in order); updateHash is a node's key-hash step (ComposeUpdater.setKeyHash). */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void updateHash(int hash, androidx.compose.runtime.Composer composer, Function2<Object, Object, Object> setter, androidx.compose.runtime.Composer target) {
        ComposeUpdater.setKeyHash(hash, composer, setter, target);
    }
}
