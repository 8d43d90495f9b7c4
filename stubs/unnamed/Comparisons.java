package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Adapter: kotlin.comparisons (maxOf) under the invented name Comparisons. */
public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<? super T>> T maxOf(T a, T b) {
        return (T) ComparisonsKt.maxOf(a, b);
    }
}
