package unnamed;

/**
 * Adapter: androidx.compose.ui.layout.MeasurePolicy under the same simple name in package unnamed;
 * the policies of this type (such as ja1) are also the library interface and measure through it.
 */
public interface MeasurePolicy {
}
