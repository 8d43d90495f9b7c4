package unnamed;

import androidx.compose.ui.unit.Density;

/** Adapter: androidx.compose.ui.unit.Density's toPx (mangled for Dp) under an invented name: dp times the density, rounded. */
public final class DensityScale {
    public final Density real;

    public DensityScale(Density real) {
        this.real = real;
    }

    public int toPx(float dp) {
        return Math.round(dp * real.getDensity());
    }
}
