package unnamed;

/** Adapter: androidx.compose.ui.unit.Dp (a final value class) under the invented name Dp: the same boxed Dp as DpValue. */
public final class Dp extends DpValue {
    public Dp(float value) {
        super(value);
    }
}
