package unnamed;

/** Adapter: androidx.compose.ui.layout.Measurable under the same simple name; measure takes packed constraints; its parent data and intrinsics. */
public interface Measurable {
    Placeable measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
