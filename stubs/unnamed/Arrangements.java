package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter: androidx.compose.foundation.layout.Arrangement's constants under the invented holder Arrangements; START is Arrangement.Start, also Row's default rowDefault; columnDefault is Column's, Arrangement.Top. */
public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final LayoutSpec rowDefault = new LayoutSpec(START);
    public static final Arrangement.Vertical columnDefault = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
