/*
 * Recomposition callback that reruns k03.a with the captured owner, state and target. It passes
 * along the composer it receives and the stored defaults.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateUpdater implements ej0 {
    public final pi0 owner;
    public final c20 state;
    public final ip target;
    public final int changed;
    public final byte defaults;

    public StateUpdater(pi0 owner, c20 state, ip target, int changed, int defaults) {
        this.owner = owner;
        this.state = state;
        this.target = target;
        this.changed = changed;
        // The cast keeps only the low 8 bits, so 256 is stored as 0 and 255 as -1.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object g(Object first, Object second) {
        xj0 composer = (xj0) first;
        ((Integer) second).getClass();
        // changed | 1 sets the low bit before updateChangedFlags; changed 6 passes 7. The Integer argument is
        // only null-checked.
        k03.a(this.owner, this.state, this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
