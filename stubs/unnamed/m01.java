package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight) under its shrunk name; it wraps the library element. */
public class m01 implements lb1 {
    private final Modifier real;

    public m01(float weight, boolean fill) {
        real = new LayoutWeightElement(weight, fill);
    }

    @Override
    public Modifier real() {
        return real;
    }

    /**
     * Unlike the library element, this wrapper equals any lb1 whose real modifier equals the
     * wrapped element.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof lb1 && real.equals(((lb1) other).real());
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
