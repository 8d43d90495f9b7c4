package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.ui.node.ComposeUiNode.Companion setters and Alignment.Companion
 * constants under their shrunk holder: A SetModifier, B SetResolvedCompositionLocals,
 * C SetMeasurePolicy, D SetCompositeKeyHash; g TopStart, p Top, r Start, s CenterHorizontally;
 * also J, ContinuationInterceptor.Key.
 */
public final class c3 {
    public static final Function2<Object, Object, Object> A = (node, value) -> ComposeUiNode.Companion.getSetModifier()
            .invoke((ComposeUiNode) node, lb1.real((Modifier) value));
    public static final Function2<Object, Object, Object> B = (node, value) -> ComposeUiNode.Companion.getSetResolvedCompositionLocals()
            .invoke((ComposeUiNode) node, (CompositionLocalMap) value);
    public static final Function2<Object, Object, Object> C = (node, value) -> ComposeUiNode.Companion.getSetMeasurePolicy()
            .invoke((ComposeUiNode) node, (MeasurePolicy) value);
    public static final Function2<Object, Object, Object> D = (node, value) -> ComposeUiNode.Companion.getSetCompositeKeyHash()
            .invoke((ComposeUiNode) node, (Integer) value);
    public static final Alignment g = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment.Horizontal r = Alignment.Companion.getStart();
    public static final Alignment.Horizontal s = Alignment.Companion.getCenterHorizontally();

    private c3() {
    }

    public static final CoroutineContext.Key J = ContinuationInterceptor.Key;

    /**
     * The key of Compose's InfiniteAnimationPolicy (guess: the frame loop that reads it is
     * InfiniteTransition's).
     */
    public static final CoroutineContext.Key a0 = InfiniteAnimationPolicy.Key;
}
