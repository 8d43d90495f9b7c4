/*
 * One Transform class that serves three popup actions chosen by kind. Kind 0 sets the host's
 * parent content from the value's parent. Kind 1 stores a new popup content size and refreshes the
 * layout. Any other kind runs a click action on the host's handler thread. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

public final class PopupActionListener implements Transform {
  public final byte kind;
  public final PopupHost popupHost;

  public PopupActionListener(PopupHost popupHost, byte kind) {
    this.kind = kind;
    this.popupHost = popupHost;
  }

  @Override
  public final Object apply(Object value) {
    byte kind = this.kind;
    Unit unit = Unit.INSTANCE;
    PopupHost popupHost = this.popupHost;
    switch (kind) {
      case 0:
        {
          PopupContent content = ((PopupContent) value).parent();
          content.getClass();
          popupHost.setParentContent(content);
          return unit;
        }
      case 1:
        popupHost.setPopupContentSize_fhxjrPA((PopupSize) value);
        popupHost.refreshLayout();
        return unit;
      default:
        ClickAction callback = (ClickAction) value;
        // With no handler, the action runs directly only when the current thread has no looper;
        // otherwise nothing is posted.
        Handler handler = popupHost.getHandler();
        // Run directly on the host's thread, otherwise post to it.
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
          callback.invoke();
        } else {
          Handler handler2 = popupHost.getHandler();
          if (handler2 != null) {
            // The action is wrapped in a ClickRunnable and posted so that it runs later on the
            // host's looper.
            handler2.post(new ClickRunnable(callback, (byte) 3));
          }
        }
        return unit;
    }
  }
}
