package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** Adapter: kotlinx.coroutines.CoroutineStart under its shrunk name; the constants are its entries. */
public final class kv {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart LAZY = CoroutineStart.LAZY;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private kv() {
    }
}
