package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: helpers the shrunk build merged into kk1; only those callers use: k joins three strings
 * (the lowered string template), r(hash, composer, setter, composer) is Updater.set of the
 * composite key hash (as y11.y); e, a and c are data-class hashCode steps (add a Boolean's, a
 * Float's or an Int's hash, then multiply).
 */
public final class kk1 {
    private kk1() {
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static void r(int hash, Composer composer, Function2<Object, Object, Object> setter, Composer applier) {
        y11.y(setter, composer, hash);
    }

    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int c(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
