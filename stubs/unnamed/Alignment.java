package unnamed;

import java.util.Map;

/** Adapter: the empty alignment-lines map MeasureScope.layout takes (EmptyMapObject) under the invented name Alignment.Top. */
public final class Alignment {
    public static final Map Top = EmptyMapObject.INSTANCE;

    private Alignment() {
    }
}
