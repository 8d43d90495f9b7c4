package unnamed;

/** Adapter: androidx.compose.ui.layout.LayoutModifier's measure (constraints packed as a long) under the same simple name. */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);
}
