package unnamed;

/** Adapter: androidx.compose.ui.layout.Measurable under the same simple name; measure takes packed constraints. */
public interface Measurable {
    Placeable measure(long constraints);
}
