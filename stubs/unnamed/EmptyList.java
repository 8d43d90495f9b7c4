package unnamed;

import java.util.List;

/** Adapter: kotlin.collections.EmptyList (emptyList()) under the same simple name in package unnamed. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
