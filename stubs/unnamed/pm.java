package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: kotlin.collections.CollectionsKt under its shrunk name; only the library members.
 * x0 = joinToString with its default mask (limit and truncated always default: bit 1 prefix, 2
 * postfix, 5 transform), D0 = sortedWith, E0 = take, o0 = drop (count first), A0 / B0 = plus of a
 * collection / an element, n0 = contains.
 */
public final class pm {
    private pm() {
    }

    public static String x0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List D0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List E0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List o0(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    public static ArrayList A0(Collection items, Iterable more) {
        return (ArrayList) CollectionsKt.plus(items, more);
    }

    public static List B0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static boolean n0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }
}
