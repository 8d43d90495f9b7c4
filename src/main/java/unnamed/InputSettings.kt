package unnamed

/**
 * The controller settings the launcher shares with the add-on. A null override leaves the value
 * detected from the pad in force; swapConfirmBack makes B confirm and A go back.
 */
data class InputSettings(
    @JvmField val controllerTypeOverride: ControllerType? = null,
    @JvmField val swapFaceButtonsOverride: Boolean? = null,
    @JvmField val swapConfirmBack: Boolean = false,
    @JvmField val codesFollowLabels: Boolean? = null,
    @JvmField val uiScale: Float = 1f,
)
