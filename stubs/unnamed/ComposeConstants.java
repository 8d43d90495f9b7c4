package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.autofill.ContentDataType;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: ComposeUiNode.Companion setters and Alignment.Companion constants under the invented
 * name ComposeConstants (the same as c3): SET_MODIFIER, SET_LOCAL_MAP (resolved composition
 * locals), SET_MEASURE_POLICY, SET_COMPOSITE_KEY_HASH; CENTER, CENTER_VERTICALLY, START
 * (horizontal); EMPTY is Composer.Empty; DATA_TYPE_* are ContentDataType's None, Text and Toggle.
 */
public final class ComposeConstants {
    public static final Function2<Object, Object, Object> SET_MODIFIER = c3.A;
    public static final Function2<Object, Object, Object> SET_LOCAL_MAP = c3.B;
    public static final Function2<Object, Object, Object> SET_MEASURE_POLICY = c3.C;
    public static final Function2<Object, Object, Object> SET_COMPOSITE_KEY_HASH = c3.D;
    public static final Bias2D CENTER = new Bias2D(Alignment.Companion.getCenter());
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlignment START = new HorizontalAlignment(c3.r);
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final ContentDataType DATA_TYPE_NONE = ContentDataType.Companion.getNone();
    public static final ContentDataType DATA_TYPE_TEXT = ContentDataType.Companion.getText();
    public static final ContentDataType DATA_TYPE_TOGGLE = ContentDataType.Companion.getToggle();

    private ComposeConstants() {
    }
}
