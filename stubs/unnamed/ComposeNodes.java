package unnamed;

import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.ui.node.ComposeUiNode's setters and Alignment.TopStart under an invented holder (the same values as c3). */
public final class ComposeNodes {
    public static final Alignment TOP_START = c3.g;
    public static final zn SET_MODIFIER = c3.A;
    public static final zn SET_LOCAL_MAP = c3.B;
    public static final zn SET_MEASURE_POLICY = c3.C;
    public static final zn SET_HASH = c3.D;

    private ComposeNodes() {
    }
}
