package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.foundation.lazy.LazyListStateKt under an invented name; rememberScope is rememberLazyListState() at the first item. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CompositionScope rememberScope(Composer composer) {
        return new CompositionScope(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
