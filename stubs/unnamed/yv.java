package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

/** Adapter: androidx.compose.animation.core.CubicBezierEasing (final) under its shrunk name; wraps it. */
public final class yv {
    public final CubicBezierEasing real;

    public yv(float a, float b, float c, float d) {
        real = new CubicBezierEasing(a, b, c, d);
    }
}
