package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.util.List;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Adapter: Kotlin stdlib members the shrunk build merged into s22; only those: A = createListBuilder, s = its build, K = listOf, L =
 * listOfNotNull, X = throwIndexOverflow, Z = toDuration (a Duration's raw long), v =
 * AbstractList.checkBoundsIndexes (start, end, size). Compose members: p = background(color,
 * shape), b = BackHandler(enabled, onBack) (activity-compose), f = LaunchedEffect(key, block) with
 * the block first, g = LaunchedEffect(key1, key2, block).
 */
public final class s22 {
    private s22() {
    }

    public static List A() {
        return CollectionsKt.createListBuilder();
    }

    public static List s(List builder) {
        return CollectionsKt.build(builder);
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

    public static lb1 p(Modifier modifier, long color, Shape shape) {
        return lb1.of(LibraryModifiers.background(lb1.real(modifier), color, shape));
    }

    public static void b(boolean enabled, pi0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack, composer, changed, defaults);
    }

    public static void f(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void g(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
