package unnamed;

import android.view.KeyEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Key codes the activity remaps: the four face buttons (A, B, X, Y) and the D-pad directions. */
public final class KeyCodes {
    public static final Set<Integer> faceButtons = new HashSet<>(Arrays.asList(KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B,
            KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_Y));
    public static final Set<Integer> directionalKeys = new HashSet<>(Arrays.asList(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT));

    private KeyCodes() {
    }

    public static boolean isGamepadButton(int keyCode) {
        return KeyEvent.isGamepadButton(keyCode);
    }
}
