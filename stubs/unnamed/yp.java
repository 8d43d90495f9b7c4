package unnamed;

import java.util.List;

/**
 * Adapter: androidx.compose.foundation.lazy's LazyListMeasuredItemProvider (internal) under its
 * shrunk name: f is getAndMeasure(index, key, contentType, constraints) and g measures the item's
 * placeables through the measure scope.
 */
public abstract class yp extends db0 {
    public yp(byte kind) {
        super(kind);
    }

    public abstract Object f(int index, int key, int contentType, long constraints);

    public final List g(q21 scope, int index, long constraints) {
        return scope.measure(index, constraints);
    }
}
