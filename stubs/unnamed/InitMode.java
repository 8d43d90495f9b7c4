package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Adapter: kotlin.LazyThreadSafetyMode under its invented name; {@link #mode} is the real constant. */
public enum InitMode {
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION);

    public final LazyThreadSafetyMode mode;

    InitMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
