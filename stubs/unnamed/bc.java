package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * Adapter: kotlin.collections.ArraysKt under its shrunk name; only the library members: h0 = toList,
 * i0 = toSet, P = contains, W = copyInto with its default mask (endIndex always default; bit 1
 * destinationOffset, bit 2 startIndex).
 */
public final class bc {
    private bc() {
    }

    public static List h0(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static Set i0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static boolean P(Object[] elements, Object element) {
        return ArraysKt.contains(elements, element);
    }

    public static Object[] W(Object[] source, Object[] destination, int destinationOffset, int startIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, source.length);
    }
}
