package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter: R8 outlines of inlined Kotlin code, under an invented name. concat is
 * Intrinsics.stringPlus; hashStep is one data-class hashCode step, (acc + value) * multiplier.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String concat(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
