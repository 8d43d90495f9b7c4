package unnamed

/** The Kotlin screens' name for GamepadButton. */
typealias HintIcon = GamepadButton
