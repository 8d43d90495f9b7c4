package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: kotlin.collections ArraysKt / CollectionsKt members under an invented name; only those:
 * toSet and contains are ArraysKt's, sizeOrDefault is collectionSizeOrDefault, joinToString is pm.x0.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static boolean contains(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return pm.x0(items, separator, prefix, postfix, transform, mask);
    }
}
