package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

/** Adapter: androidx.compose.foundation.lazy.LazyListState (a final class) under an invented name; it wraps the library state; equal when the wrapped states are. */
public final class CompositionScope {
    public final LazyListState real;

    public CompositionScope(LazyListState real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionScope && real.equals(((CompositionScope) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
