package unnamed;

import android.content.res.Resources;
import androidx.activity.SystemBarStyle;
import kotlin.jvm.functions.Function1;

/**
 * Adapter: the dark-mode lambda of androidx.activity.SystemBarStyle.auto (merged class kind 11);
 * it hands on to the library's own detector, taken from a SystemBarStyle.auto style.
 */
public final class DarkModeDetector implements Function1<Resources, Boolean> {
    private final Function1<Resources, Boolean> real = SystemBarStyle.auto(0, 0).getDetectDarkMode$activity();

    public DarkModeDetector(byte kind) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return real.invoke(resources);
    }
}
