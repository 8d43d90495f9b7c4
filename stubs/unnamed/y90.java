package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Adapter: kotlin.coroutines.EmptyCoroutineContext under its shrunk name; f is its INSTANCE (as a yu). */
public final class y90 {
    public static final yu f = yu.of(EmptyCoroutineContext.INSTANCE);

    private y90() {
    }
}
