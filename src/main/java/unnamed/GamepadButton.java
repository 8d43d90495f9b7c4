package unnamed;

/**
 * The gamepad buttons a hint can name: Confirm (A), Back (B), Options (the face button that opens
 * an item's options), Menu (Start) and NextSystem (the shoulder button that moves to the next
 * platform).
 */
public enum GamepadButton {
    Confirm,
    Back,
    Options,
    Menu,
    NextSystem
}
