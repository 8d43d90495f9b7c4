package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** Adapter: kotlin.collections.EmptyList (its INSTANCE) under an invented holder name. */
public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
