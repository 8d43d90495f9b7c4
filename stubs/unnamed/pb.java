package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: androidx.compose.foundation.layout.Arrangement under its shrunk name; a is Arrangement.Start. */
public final class pb {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    private pb() {
    }
}
