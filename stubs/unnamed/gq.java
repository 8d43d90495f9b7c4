package unnamed;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.Composer.Companion under its shrunk name; a is Empty. */
public final class gq {
    public static final Object a = Composer.Companion.getEmpty();

    private gq() {
    }
}
