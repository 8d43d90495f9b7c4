/*
 * Adds the layout direction and an RTL test to LayoutBase.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutAware extends LayoutBase {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
