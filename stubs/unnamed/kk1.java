package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Adapter: helpers the shrunk build merged into kk1; only those: k joins three strings (the
 * lowered string template), r(hash, composer, setter, composer) is Updater.set of the composite
 * key hash (as y11.y).
 */
public final class kk1 {
    private kk1() {
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static void r(int hash, Composer composer, zn setter, Composer applier) {
        y11.y(setter, composer, hash);
    }
}
