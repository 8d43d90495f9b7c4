package unnamed;

import java.util.Set;

/** Adapter: kotlin.collections.EmptySet (emptySet()) under the same simple name in package unnamed. */
public final class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
