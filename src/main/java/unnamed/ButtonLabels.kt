package unnamed

/** A button by its place on the pad: the four face buttons (South is A on an Xbox pad), Start and the right shoulder. */
enum class ButtonBinding { South, East, West, North, Start, RightShoulder }

/** Which button each hint stands on; the launcher's swapConfirmBack swaps Confirm and Back. */
object InputPrompts {
    @JvmStatic
    fun bindingFor(button: GamepadButton): ButtonBinding {
        val swap = InputState.settings.value.swapConfirmBack
        return when (button) {
            GamepadButton.Confirm -> if (swap) ButtonBinding.East else ButtonBinding.South
            GamepadButton.Back -> if (swap) ButtonBinding.South else ButtonBinding.East
            GamepadButton.Options -> ButtonBinding.North
            GamepadButton.Menu -> ButtonBinding.Start
            GamepadButton.NextSystem -> ButtonBinding.RightShoulder
        }
    }
}

/** A button's name as printed on a pad of the given type (a positional or unknown pad reads as an Xbox one). */
object ButtonLabels {
    @JvmStatic
    fun label(binding: ButtonBinding, type: ControllerType?): String {
        val faces = when (type) {
            ControllerType.PlayStation -> listOf("✕", "○", "□", "△")
            ControllerType.Nintendo -> listOf("B", "A", "Y", "X")
            else -> listOf("A", "B", "X", "Y")
        }
        return when (binding) {
            ButtonBinding.Start -> if (type == ControllerType.PlayStation) "Options" else "Start"
            ButtonBinding.RightShoulder -> when (type) { ControllerType.PlayStation -> "R1"; ControllerType.Nintendo -> "R"; else -> "RB" }
            else -> faces[binding.ordinal]
        }
    }
}
