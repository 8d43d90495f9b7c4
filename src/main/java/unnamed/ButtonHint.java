package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One entry of a screen's button-hint bar: the button, its label and what tapping the hint does.
 * previous is the hint shown in front of this one (e.g. the way back), glyphText stands in for the
 * button's glyph when set. The short form is a Confirm hint with no tap action of its own, such as
 * "Select": the focused item takes the press; its int is the callers' defaults mask and is not
 * read.
 */
public final class ButtonHint {
    public final GamepadButton button;
    public final String label;
    public final ButtonHint previous;
    public final String glyphText;
    public final Function0<?> onClick;

    public ButtonHint(GamepadButton button, String label, ButtonHint previous, String glyphText, Function0<?> onClick) {
        this.button = button;
        this.label = label;
        this.previous = previous;
        this.glyphText = glyphText;
        this.onClick = onClick;
    }

    public ButtonHint(String label, int defaults) {
        this(GamepadButton.Confirm, label, null, null, null);
    }
}
