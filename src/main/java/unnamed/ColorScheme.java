package unnamed;

/**
 * One colour set of a theme preset: light, dark, or high contrast (dark on a black background).
 * Colours are packed Compose colours. onSurface is the strong text on rows and cards, onBackground
 * the muted text drawn straight on the background (section labels, subtitles). The constructor
 * takes the shape the presets are written in: highlight is never given, and mask bit 1024 leaves
 * highlightText unset too. Unset is ColorMath.unset; ThemePalettes.resolveColors then derives the
 * colour from the accent.
 */
public final class ColorScheme {
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long onSurface;
    public final long onBackground;
    public final long accent;
    public final long onAccent;
    public final long outline;
    public final long accentContainer;
    public final long highlight;
    public final long highlightText;
    public final long error;
    public final long errorText;

    public ColorScheme(long background, long surface, long surfaceVariant, long onSurface, long onBackground,
                       long accent, long onAccent, long outline, long accentContainer, long highlightText,
                       long error, long errorText, int mask) {
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.onSurface = onSurface;
        this.onBackground = onBackground;
        this.accent = accent;
        this.onAccent = onAccent;
        this.outline = outline;
        this.accentContainer = accentContainer;
        this.highlight = ColorMath.unset;
        this.highlightText = (mask & 1024) != 0 ? ColorMath.unset : highlightText;
        this.error = error;
        this.errorText = errorText;
    }
}
