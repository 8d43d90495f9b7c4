package unnamed;

import android.view.inputmethod.EditorInfo;
import androidx.core.view.inputmethod.EditorInfoCompat;

/**
 * Adapter: androidx.core.view.inputmethod.EditorInfoCompat.Api30Impl (package-private) under an
 * invented name; setInitialSurroundingText = EditorInfoCompat.setInitialSurroundingText, which on
 * API 30 and later does only the platform call.
 */
public final class EditorInfoApi30 {
    private EditorInfoApi30() {
    }

    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        EditorInfoCompat.setInitialSurroundingText(info, text);
    }
}
