package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.window.AndroidPopup_androidKt;

/** Adapter: the popup's composition local under the invented holder LocalProviders; LOCAL_FLAG is LocalIsInPopupLayout. */
public final class LocalProviders {
    public static final ProvidableCompositionLocal<Boolean> LOCAL_FLAG = AndroidPopup_androidKt.getLocalIsInPopupLayout();

    private LocalProviders() {
    }
}
