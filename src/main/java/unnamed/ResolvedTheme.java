package unnamed;

/**
 * The colours the screens draw with: one preset's colour set for the requested mode, with the
 * accent and highlights worked out by ThemePalettes.resolveColors. Screens read some slots under
 * their own names, kept here as copies: textPrimary and titleColor are onSurface; textSecondary,
 * bodyColor and mutedText are onBackground; surfaceColor is surface; accentColor is accent;
 * danger is error; info is secondaryAccent (the colour set's own accent); selectedSurface is
 * accentContainer; track is surfaceVariant.
 */
public final class ResolvedTheme {
    public final String id;
    public final String label;
    public final long background;
    public final long surface;
    public final long surfaceVariant;
    public final long accent;
    public final long outline;
    public final long onBackground;
    public final long onSurface;
    public final long secondaryAccent;
    public final long accentContainer;
    public final long onAccent;
    public final long highlight;
    public final long highlightText;
    public final long error;
    public final long errorText;
    public final boolean dark;
    public final String description;

    public final long textPrimary;
    public final long titleColor;
    public final long textSecondary;
    public final long bodyColor;
    public final long mutedText;
    public final long surfaceColor;
    public final long accentColor;
    public final long danger;
    public final long info;
    public final long selectedSurface;
    public final long track;

    public ResolvedTheme(String id, String label, long background, long surface, long surfaceVariant, long accent,
                         long outline, long onBackground, long onSurface, long secondaryAccent, long accentContainer,
                         long onAccent, long highlight, long highlightText, long error, long errorText, boolean dark,
                         String description) {
        this.id = id;
        this.label = label;
        this.background = background;
        this.surface = surface;
        this.surfaceVariant = surfaceVariant;
        this.accent = accent;
        this.outline = outline;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.secondaryAccent = secondaryAccent;
        this.accentContainer = accentContainer;
        this.onAccent = onAccent;
        this.highlight = highlight;
        this.highlightText = highlightText;
        this.error = error;
        this.errorText = errorText;
        this.dark = dark;
        this.description = description;
        this.textPrimary = onSurface;
        this.titleColor = onSurface;
        this.textSecondary = onBackground;
        this.bodyColor = onBackground;
        this.mutedText = onBackground;
        this.surfaceColor = surface;
        this.accentColor = accent;
        this.danger = error;
        this.info = secondaryAccent;
        this.selectedSurface = accentContainer;
        this.track = surfaceVariant;
    }

    /** Fill of the small round buttons that sit on rows. */
    public long buttonBackground() {
        return surfaceVariant;
    }
}
