package unnamed;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;

/** Adapter: androidx.activity.SystemBarStyle (private constructor) under an invented name; BarStyle(light, dark, detector) is SystemBarStyle.auto. */
public final class BarStyle {
    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, DarkModeDetector detector) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detector);
    }

    public boolean isDark(Resources resources) {
        return style.getDetectDarkMode$activity().invoke(resources);
    }
}
