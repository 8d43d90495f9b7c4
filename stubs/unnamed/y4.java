package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Adapter: a shrunk static holder that R8 filled from several libraries. Foundation: G, H and K
 * padding (K with the defaults mask: bit 1 start, 2 top, 4 end, 8 bottom fall back to 0), h
 * RectangleShape. Runtime: c CompositionLocalProvider of one value. Coroutines: F
 * newCoroutineContext(scope, context), t ensureActive, u foldCopies (private in the library, so
 * made here as the library does). a: the lowercase hex digits. f FlowRow (modifier and item
 * alignment left to the library's defaults, as are the two counts, which the call leaves 0).
 */
public final class y4 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final Shape h = LibraryModifiers.rectangleShape();

    private y4() {
    }

    public static void f(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
            androidx.compose.foundation.layout.Arrangement.Vertical vertical, Object itemAlignment, int maxItems, int maxLines,
            ip content, Composer composer, int changed) {
        LibraryComposables.flowRow(horizontal, vertical, content, composer, 0);
    }

    public static lb1 G(Modifier modifier, float all) {
        return lb1.of(LibraryModifiers.padding(lb1.real(modifier), all));
    }

    public static lb1 H(Modifier modifier, float horizontal, float vertical) {
        return lb1.of(LibraryModifiers.padding(lb1.real(modifier), horizontal, vertical));
    }

    public static lb1 K(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return lb1.of(LibraryModifiers.padding(lb1.real(modifier), (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static void c(ProvidedValue<?> value, ip content, Composer composer, int changed) {
        LibraryComposables.provide(value, (Function2) content, composer, changed & 0xe);
    }

    public static CoroutineContext F(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static void t(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /**
     * Adds append to original, giving each CopyableThreadContextElement of original the matching
     * element of append merged in (mergeForChild), or a copy (copyForChild) in a new coroutine;
     * copyable elements only in append are copied.
     */
    public static yu u(CoroutineContext original, CoroutineContext append, boolean isNewCoroutine) {
        CoroutineContext[] leftover = {append};
        CoroutineContext folded = original.fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) -> {
            if (!(element instanceof CopyableThreadContextElement)) {
                return result.plus(element);
            }
            CoroutineContext.Element newElement = leftover[0].get(element.getKey());
            if (newElement == null) {
                return result.plus(isNewCoroutine
                        ? ((CopyableThreadContextElement<?>) element).copyForChild() : element);
            }
            leftover[0] = leftover[0].minusKey(element.getKey());
            return result.plus(((CopyableThreadContextElement<?>) element).mergeForChild(newElement));
        });
        CoroutineContext rest = leftover[0].fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) ->
                result.plus(element instanceof CopyableThreadContextElement
                        ? ((CopyableThreadContextElement<?>) element).copyForChild() : element));
        return yu.of(folded.plus(rest));
    }

    /** kotlinx.coroutines' distinctUntilChanged. */
    public static Flow r(Object flow) {
        return FlowKt.distinctUntilChanged((Flow) flow);
    }

    /** kotlinx.coroutines' CoroutineContext.job. */
    public static Job x(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** kotlinx.coroutines' CoroutineContext.isActive. */
    public static boolean A(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
