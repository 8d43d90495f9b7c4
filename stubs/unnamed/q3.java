package unnamed;

import android.graphics.Canvas;

/** Adapter: androidx.compose.ui.graphics.AndroidCanvas (final) under its shrunk name; a is its internalCanvas. */
public final class q3 implements gk {
    public Canvas a;
}
