package unnamed;

/**
 * Adapter: androidx.compose.ui.graphics.drawscope.Stroke under its shrunk name: a width, b miter,
 * c cap and d join (their Int codes).
 */
public final class uf2 extends q70 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    public uf2(float width, float miter, int cap, int join) {
        a = width;
        b = miter;
        c = cap;
        d = join;
    }
}
