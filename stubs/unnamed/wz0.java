package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.ui.node.LayoutNode's companion under its shrunk name; U is ComposeUiNode.Constructor. */
public final class wz0 {
    public static final Function0<Object> U = () -> ComposeUiNode.Companion.getConstructor().invoke();

    private wz0() {
    }
}
