package unnamed;

/** Adapter: androidx.compose.ui.graphics.Color under the invented name ColorValue; the same box as xm; stable is $stable. */
public class ColorValue extends xm {
    public static final int stable = 0;

    public ColorValue(long value) {
        super(value);
    }
}
