package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Adapter: the popup's SimpleStack measure policy under the invented holder EmptyLayouts. The
 * library keeps it in a lambda class Java cannot name, so MEASURE_POLICY is read from that
 * class's INSTANCE field.
 */
public final class EmptyLayouts {
    public static final MeasurePolicy MEASURE_POLICY;

    static {
        try {
            MEASURE_POLICY = (MeasurePolicy) Class.forName("androidx.compose.ui.window.AndroidPopup_androidKt$SimpleStack$1$1")
                    .getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private EmptyLayouts() {
    }
}
