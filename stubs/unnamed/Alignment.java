package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Adapter: the empty alignment-lines map MeasureScope.layout takes (emptyMap()) under the invented name Alignment.Top. */
public final class Alignment {
    public static final Map Top = MapsKt.emptyMap();

    private Alignment() {
    }
}
