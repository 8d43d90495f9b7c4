package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Input state shared by the activity and the UI. Each value has a mutable flow the activity writes
 * and a read-only view (SettingsFlow) for everyone else; inputEvents holds the launcher's
 * InputSettings. inputModeDetected is set once real input has chosen the mode, so the start-up
 * guess (a connected pad means Gamepad) never overrides it.
 */
public final class InputState {
    public static final MutableStateFlow<InputSettings> inputEvents = StateFlowKt.MutableStateFlow(new InputSettings());
    public static final SettingsFlow<InputSettings> settings = new SettingsFlow<>(inputEvents);

    public static boolean inputModeDetected;
    public static final MutableStateFlow<InputMode> inputModeFlow = StateFlowKt.MutableStateFlow(InputMode.Touch);
    public static final SettingsFlow<InputMode> inputMode = new SettingsFlow<>(inputModeFlow);

    public static final MutableStateFlow<ControllerType> controllerTypeFlow = StateFlowKt.MutableStateFlow(ControllerType.Positional);
    public static final SettingsFlow<ControllerType> controllerType = new SettingsFlow<>(controllerTypeFlow);

    public static final MutableStateFlow<Boolean> swapFaceButtonsFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final SettingsFlow<Boolean> swapFaceButtons = new SettingsFlow<>(swapFaceButtonsFlow);

    private InputState() {
    }

    /** The button an action sits on: Confirm on A and Back on B, swapped by swapConfirmBack; Options X, Menu Start, NextSystem R1. */
    public static Binding bindingFor(GamepadButton button) {
        boolean swap = settings.getValue().swapConfirmBack;
        switch (button) {
            case Confirm: return swap ? Binding.B : Binding.A;
            case Back: return swap ? Binding.A : Binding.B;
            case Options: return Binding.X;
            case Menu: return Binding.START;
            default: return Binding.R1;
        }
    }
}
