package unnamed;

/** Adapter: androidx.compose.ui.unit.Dp (a final value class) boxed under its shrunk name: the same boxed Dp as DpValue, f its float. */
public final class y50 extends DpValue {
    public final float f;

    public y50(float value) {
        super(value);
        this.f = value;
    }
}
