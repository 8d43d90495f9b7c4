package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Adapter: members the shrunk build merged into yx, only those callers use: t is Compose's
 * focusRequester, C onKeyEvent; z is kotlinx.coroutines' CoroutineScope.isActive, F is
 * resumeCancellableWith.
 */
public final class yx {
    private yx() {
    }

    /** A card that focuses and clicks (LibraryComposables.focusCard); content is told whether it is focused or pressed. */
    public static void b(pi0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, float scale,
            Object unused1, boolean enabled, boolean unused2, Object unused3, Object unused4, ip content, Composer composer,
            int changed, int defaults) {
        LibraryComposables.focusCard(onClick, lb1.real(modifier), shape, enabled, content.real, composer, 0);
    }

    public static lb1 t(Modifier modifier, hg0 focusRequester) {
        return lb1.of(FocusRequesterModifierKt.focusRequester(lb1.real(modifier), focusRequester.real));
    }

    public static lb1 C(Modifier modifier, Function1 onKeyEvent) {
        return lb1.of(KeyInputModifierKt.onKeyEvent(lb1.real(modifier), onKeyEvent));
    }

    public static boolean z(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** resumeCancellableWith; a failed dispatch comes out as t20. */
    public static void F(Continuation continuation, Object result) throws t20 {
        try {
            DispatchedContinuationKt.resumeCancellableWith(continuation, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Kotlin throws the library's checked DispatchException undeclared.
            if (e instanceof DispatchException) {
                throw new t20(e.getCause());
            }
            throw new IllegalStateException(e);
        }
    }
}
