/*
 * Adapts DownloadUiKt.CircleButton to the two-argument ej0 g call: g takes the composer and a
 * changed Integer, then renders the button with the stored owner, action and isSticky.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StateInvoker implements ej0 {
   public final lb1 owner;
   public final ClickAction action;
   public final boolean isSticky;
   public final byte priority;

   public StateInvoker(lb1 owner, ClickAction action, boolean isSticky, int priority) {
      this.owner = owner;
      this.action = action;
      this.isSticky = isSticky;
      // The int is narrowed to a byte, so values above 127 wrap to negative; for example 200 is
      // stored as -56, and g then passes -56 | 1 = -55 to updateChangedFlags.
      this.priority = (byte) priority;
   }

   @Override
   public final Object g(Object composerValue, Object changedValue) {
      xj0 composer = (xj0) composerValue;
      ((Integer) changedValue).getClass();
      // The low bit is always set in the value passed to updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.priority | 1);
      DownloadUiKt.CircleButton(this.owner, this.action, this.isSticky, composer, changed);
      return Unit.INSTANCE;
   }
}
