package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Adapter: kotlin.coroutines.EmptyCoroutineContext under an invented name; EMPTY and INSTANCE are its INSTANCE. */
public final class Tag {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private Tag() {
    }
}
