package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/**
 * Adapter: androidx.compose.ui.BiasAlignment.Vertical (a final class) under the invented name
 * VerticalBias; it wraps the library alignment and aligns through it; equal when the wrapped
 * alignments are.
 */
public final class VerticalBias extends VerticalAlignment {
    public final Alignment.Vertical real;

    public VerticalBias(Alignment.Vertical real) {
        super(((BiasAlignment.Vertical) real).getBias());
        this.real = real;
    }

    @Override
    public int align(int size, int space) {
        return real.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && real.equals(((VerticalBias) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
