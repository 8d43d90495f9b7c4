package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Adapter: androidx.compose.runtime.RecomposeScopeImplKt under its shrunk name; p is updateChangedFlags. */
public final class l31 {
    private l31() {
    }

    public static int p(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
