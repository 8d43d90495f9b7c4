package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * The name a hint's text gives a button on the pad in hand: PlayStation's shapes, a Nintendo pad's
 * letters (its A is on the right, so A's place reads "B" unless its face buttons are swapped), else
 * the Xbox letters. Example: Options (X's place) reads "□" on a PlayStation pad, "Y" on a Nintendo one.
 */
public final class InputLabels {
    public static final Set<GamepadButton> KNOWN_ACTIONS = EnumSet.allOf(GamepadButton.class);

    private InputLabels() {
    }

    public static String labelFor(Binding binding, ControllerType type) {
        if (binding == Binding.START) return "Start";
        if (binding == Binding.R1) return "R1";
        int place = binding.ordinal();
        if (type == ControllerType.PlayStation) return new String[] {"\u2715", "\u25cb", "\u25a1", "\u25b3"}[place];
        if (type == ControllerType.Nintendo && !InputState.swapFaceButtons.getValue()) return new String[] {"B", "A", "Y", "X"}[place];
        return binding.name();
    }
}
