package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The UI's size scale: sizes in dp are multiplied by scale (read as unit too), and textSize gives a
 * font size in sp times scale as a packed TextUnit; e.g. scale 1.5 makes textSize(16) 24 sp.
 */
public final class Dimensions {
    public final float scale;
    public final float unit;

    public Dimensions(float scale) {
        this.scale = scale;
        this.unit = scale;
    }

    public long textSize(float size) {
        return TextUnitKt.getSp(size * scale);
    }

    /** textSize under the name the Kotlin screens use. */
    public long sp(float size) {
        return textSize(size);
    }
}
