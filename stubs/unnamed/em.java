package unnamed;

import android.content.ClipData;

/** Adapter: androidx.compose.ui.platform.ClipEntry under its shrunk name; a is the ClipData. */
public final class em {
    public final ClipData a;

    public em(ClipData clipData) {
        a = clipData;
    }
}
