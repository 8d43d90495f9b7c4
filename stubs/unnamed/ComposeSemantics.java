package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Adapter: androidx.compose.ui.semantics.SemanticsProperties' keys the autofill dispatcher reads, under an invented holder name. */
public final class ComposeSemantics {
    public static final SemanticsPropertyKey CONTENT_DATA_TYPE = SemanticsProperties.INSTANCE.getContentDataType();
    public static final SemanticsPropertyKey EDITABLE_TEXT = SemanticsProperties.INSTANCE.getEditableText();
    public static final SemanticsPropertyKey TOGGLEABLE_STATE = SemanticsProperties.INSTANCE.getToggleableState();
    public static final SemanticsPropertyKey FILL_VALUE = SemanticsProperties.INSTANCE.getFillableData();
    public static final SemanticsPropertyKey FOCUSED = SemanticsProperties.INSTANCE.getFocused();

    private ComposeSemantics() {
    }
}
