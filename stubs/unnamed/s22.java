package unnamed;

import java.util.List;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Adapter: Kotlin stdlib members the shrunk build merged into s22; only those: K = listOf, L =
 * listOfNotNull, X = throwIndexOverflow, Z = toDuration (a Duration's raw long), v =
 * AbstractList.checkBoundsIndexes (start, end, size). The Compose members of s22 are not here.
 */
public final class s22 {
    private s22() {
    }

    public static List K(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List L(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }

    public static long Z(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static void v(int start, int end, int size) {
        AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(start, end, size);
    }
}
