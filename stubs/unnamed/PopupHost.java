package unnamed;

import android.os.Handler;

/**
 * Adapter: androidx.compose.ui.window.PopupLayout (internal; its size setter has a mangled name)
 * under an invented name; only the members PopupActionListener calls.
 */
public abstract class PopupHost {
    public abstract void setParentContent(PopupContent parent);

    public abstract void setPopupContentSize_fhxjrPA(PopupSize size);

    public abstract void refreshLayout();

    public abstract Handler getHandler();
}
