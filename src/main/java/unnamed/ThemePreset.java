package unnamed;

/**
 * A built-in theme: its id (what the launcher's preferences name), the label and description shown
 * to the user, the base accent, and a colour set for light, dark and high-contrast use. No shipped
 * preset overrides its light-mode accent, so accentOverride is ColorMath.unset.
 */
public final class ThemePreset {
    public final String id;
    public final String label;
    public final String description;
    public final long accent;
    public final ColorScheme light;
    public final ColorScheme dark;
    public final ColorScheme highContrast;
    public final long accentOverride = ColorMath.unset;

    public ThemePreset(String id, String label, String description, long accent, ColorScheme light,
                       ColorScheme dark, ColorScheme highContrast) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.accent = accent;
        this.light = light;
        this.dark = dark;
        this.highContrast = highContrast;
    }
}
