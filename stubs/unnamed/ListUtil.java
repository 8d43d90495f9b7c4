package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Adapter: kotlin.collections.CollectionsKt (and StringsKt.lines) under an invented name; only the
 * library members. listOfSingle is listOf(element), indexOverflow is throwIndexOverflow. Compose: effect is
 * LaunchedEffect(key, block) with the block (a suspend lambda over CoroutineScope) first. report logs
 * an error with the message its lambda gives. ListEntry is the downloads row under the list's name
 * (DispatchedAction's other variant, with DownloadUiKt.DownloadRow's arguments); background is Backgrounds'.
 */
public final class ListUtil {
    private ListUtil() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List mutableListOf() {
        return CollectionsKt.mutableListOf(new Object[0]);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static void effect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    public static void report(Throwable error, kotlin.jvm.functions.Function0 message) {
        android.util.Log.e("Coroutines", String.valueOf(message.invoke()), error);
    }

    public static void ListEntry(DownloadRecord item, boolean focused, lb1 modifier, pi0 onOptions, pi0 onClick, xj0 composer, int changed) {
        DownloadUiKt.DownloadRow(item, focused, modifier, onOptions, onClick, composer, changed);
    }

    /** Modifier.background(color, shape) as Backgrounds'. */
    public static Modifier background(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
