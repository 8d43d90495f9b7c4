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

    /*
     * Compose's Key values of the keys that click a focused item (foundation's isEnter): Enter,
     * NumPadEnter, DirectionCenter and Spacebar. Key(nativeKeyCode) packs the Android key code in the
     * high 32 bits, e.g. Enter (66) is 66L << 32.
     */
    public static final long SELECT_PRIMARY = (long) KeyEvent.KEYCODE_ENTER << 32;
    public static final long SELECT_SECONDARY = (long) KeyEvent.KEYCODE_NUMPAD_ENTER << 32;
    public static final long SELECT_CENTER = (long) KeyEvent.KEYCODE_DPAD_CENTER << 32;
    public static final long SELECT_BUTTON = (long) KeyEvent.KEYCODE_SPACE << 32;

    private KeyCodes() {
    }

    /** Key.equals on packed keys. */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static boolean isGamepadButton(int keyCode) {
        return KeyEvent.isGamepadButton(keyCode);
    }
}
