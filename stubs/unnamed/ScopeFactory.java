package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** Adapter: kotlinx.coroutines.CoroutineScopeKt under an invented name; create is CoroutineScope(context). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return (CoroutineScope) LibraryValues.in(CoroutineScopeKt.CoroutineScope(context));
    }
}
