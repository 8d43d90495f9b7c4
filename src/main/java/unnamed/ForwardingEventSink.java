/*
 * A Compose modifier node that receives focus changes and passes each FocusState unchanged to
 * delegate.k.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

public final class ForwardingEventSink extends Modifier.Node implements FocusEventModifierNode {
   public final aj0 delegate;

   public ForwardingEventSink(aj0 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onFocusEvent(FocusState event) {
      this.delegate.k(event);
   }
}
