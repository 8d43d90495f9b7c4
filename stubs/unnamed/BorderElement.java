package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Adapter: androidx.compose.foundation.BorderModifierNodeElement (internal to the library) under the invented name BorderElement: Modifier.border(width in dp, brush, shape); it wraps the library element. */
public final class BorderElement implements Modifier {
    private final androidx.compose.ui.Modifier real;

    public BorderElement(float width, SolidColor brush, Shape shape) {
        real = LayoutValues.border(androidx.compose.ui.Modifier.Companion, width, brush.real, shape);
    }

    @Override
    public androidx.compose.ui.Modifier real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lb1 && real.equals(((lb1) other).real());
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
