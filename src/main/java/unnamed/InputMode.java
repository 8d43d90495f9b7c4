package unnamed;

/** How the user last drove the UI: the last real input (touch, keyboard or gamepad) decides. */
public enum InputMode {
    Touch,
    Keyboard,
    Gamepad
}
