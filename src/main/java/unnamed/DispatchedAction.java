/*
 * Composable lambda body that renders one DownloadRecord with the captured enabled flag, lb1 item
 * and two pi0 actions. Variant 0 draws it through DownloadUiKt.DownloadRow and every other variant
 * through ListUtil.ListEntry. Both paths return unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchedAction implements ej0 {
    /**
     * Only 0 is special-cased, so any other byte, not just one particular value, selects
     * ListEntry.
     */
    public final byte variant;
    public final DownloadRecord state;
    public final boolean enabled;
    public final lb1 item;
    public final pi0 primaryAction;
    public final pi0 secondaryAction;

    /**
     * changed is not stored. g always passes updateChangedFlags(1).
     */
    public DispatchedAction(DownloadRecord state, boolean enabled, lb1 item, pi0 primaryAction, pi0 secondaryAction, int changed, byte variant) {
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
        this.item = item;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object g(Object first, Object second) {
        byte variant = this.variant;
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // first must be the composer, and a non-xj0 argument throws ClassCastException.
                // second is only null-checked and its value is ignored.
                xj0 composer = (xj0) first;
                ((Integer) second).getClass();
                DownloadUiKt.DownloadRow(this.state, this.enabled, this.item, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                xj0 composer = (xj0) first;
                ((Integer) second).getClass();
                ListUtil.ListEntry(this.state, this.enabled, this.item, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
