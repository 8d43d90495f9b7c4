package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.RangesKt;

/** Adapter: kotlin.ranges.RangesKt / kotlin.comparisons.ComparisonsKt under an invented name; coerceIn and clamp are coerceIn, maxOf is maxOf(Comparable). */
public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        return ComparisonsKt.maxOf(a, b);
    }
}
