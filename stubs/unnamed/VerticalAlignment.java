package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Adapter: androidx.compose.ui.BiasAlignment.Vertical (a final class) under the invented name
 * VerticalAlignment: an alignment with its bias (-1 top, 0 centre, 1 bottom); VerticalBias is one.
 */
public abstract class VerticalAlignment implements Alignment.Vertical {
    public final float bias;

    protected VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
