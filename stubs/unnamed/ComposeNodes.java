package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

/** Adapter: androidx.compose.ui.node.ComposeUiNode's setters and Alignment.TopStart under an invented holder (the same values as c3). */
public final class ComposeNodes {
    public static final Alignment TOP_START = c3.g;
    public static final Function2<Object, Object, Object> SET_MODIFIER = c3.A;
    public static final Function2<Object, Object, Object> SET_LOCAL_MAP = c3.B;
    public static final Function2<Object, Object, Object> SET_MEASURE_POLICY = c3.C;
    public static final Function2<Object, Object, Object> SET_HASH = c3.D;

    private ComposeNodes() {
    }
}
