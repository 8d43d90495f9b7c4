package unnamed;

/** Adapter: androidx.compose.foundation.text.KeyboardActionRunner under its shrunk name; it keeps the keyboard controller. */
public final class oy0 {
    public final jd2 keyboardController;

    public oy0(jd2 keyboardController) {
        this.keyboardController = keyboardController;
    }
}
