package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Adapter: kotlinx.coroutines.CancellableContinuation under its shrunk name, wrapping one: j is its
 * context, p is cancel(cause).
 */
public final class ck {
    public final CancellableContinuation real;
    public final yu j;

    public ck(CancellableContinuation real) {
        this.real = real;
        this.j = yu.of(real.getContext());
    }

    public final boolean p(Throwable cause) {
        return real.cancel(cause);
    }
}
