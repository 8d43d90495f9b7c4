package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Adapter: kotlinx.coroutines.CoroutineScopeKt under its shrunk name; only z, isActive. */
public final class yx {
    private yx() {
    }

    public static boolean z(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
