package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: kotlin.collections.CollectionsKt under an invented name; only the
 * library members. listOfSingle is listOf(element), indexOverflow is throwIndexOverflow. Compose: effect is
 * LaunchedEffect(key, block) with the block (a suspend lambda over CoroutineScope) first. report logs
 * an error with the message its lambda gives; effectWithKeys is LaunchedEffect(key1, key2), lazyRow LazyRow. ListEntry is the downloads row under the list's name
 * (DispatchedAction's other variant, with DownloadUiKt.DownloadRow's arguments); background is Backgrounds'. R8 put HOME's rows
 * here too: accountSection (the sign-in), activeDownloadCard (the downloads row) and clearButton
 * (the way to SMART, offered once signed in with a folder).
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

    public static java.util.ArrayList listOfNotNull(Object[] elements) {
        return new java.util.ArrayList(CollectionsKt.listOfNotNull(elements));
    }

    public static List mutableListOf() {
        return CollectionsKt.mutableListOf(new Object[0]);
    }

    /** kotlinx.collections.immutable's toImmutableList: a read-only copy. */
    public static List toImmutable(List items) {
        return CollectionsKt.toList(items);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void effect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) with the keys first. */
    public static void effectWithKeys(Object key1, Object key2, EffectBlock block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    /** LazyRow(modifier, state, horizontalArrangement = arrangement) { content(this) }; the other arguments are its defaults. */
    public static void lazyRow(androidx.compose.ui.Modifier modifier, CompositionScope state, Object contentPadding, Object arrangement,
            Object verticalAlignment, Object flingBehavior, boolean unused, Object overscroll, Function1<Object, Object> content, Composer composer, int changed) {
        LibraryComposables.lazyRow(lb1.real(modifier), state.real, (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement,
                content, composer, 0);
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

    /** The signed-in user and server; the value says why the server can't be used, else its version. */
    public static void accountSection(ServerStatus session, boolean rememberMe, pi0 onClick, xj0 composer, int changed) {
        String state = session.state == ConnectionStatus.SIGNED_OUT ? "Signed out" : session.state == ConnectionStatus.UNREACHABLE
                ? "Not reachable" : session.version != null ? "RomM " + session.version : null;
        Controls.actionRow(session.user != null ? "Signed in as " + session.user : "Signed in", null, state, session.server, onClick, composer, 0, 0);
    }

    public static void activeDownloadCard(DownloadRecord item, boolean focused, lb1 modifier, pi0 onOptions, pi0 onClick, xj0 composer, int changed) {
        DownloadUiKt.DownloadRow(item, focused, modifier, onOptions, onClick, composer, changed);
    }

    public static void clearButton(pi0 onClick, xj0 composer, int changed) {
        Controls.actionRow("Smart download", null, null, "Games that fit the space you give", onClick, composer, 0, 0);
    }
}
