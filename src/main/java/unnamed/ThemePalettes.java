/*
 * Holds a catalogue of color theme presets and turns a requested theme id, plus dark and
 * high-contrast flags, into one flat ResolvedTheme. The static initializer builds eleven
 * ThemePreset values. Each one carries an id, a label, a description, one color and three
 * ColorScheme instances. The initializer publishes them as the themes list, makes the first one
 * defaultTheme and registers an alias map. resolveColors reads only those tables: it maps an alias
 * to a preset id, searches themes, falls back to defaultTheme, picks one scheme, works out the
 * accent, highlight and highlight text, and copies everything into the result. The preset tables
 * are final and written once, during class initialization, so every call to resolveColors sees
 * them complete.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Declared abstract and given only static members, so it serves as a holder of shared tables and
 * cannot be created with new.
 */
abstract public class ThemePalettes {
    /**
     * The fallback for resolveColors when an id matches no preset after alias mapping. It is the
     * same object as the first entry in themes.
     */
    public static final ThemePreset defaultTheme;
    /**
     * The search order for resolveColors: the first preset whose id equals the requested id wins,
     * so ids must stay unique for each preset to be reachable. It is built with the Kotlin listOf
     * helper from the eleven presets, in the order they are listed.
     */
    public static final List<ThemePreset> themes;
    /**
     * Maps extra ids to preset ids before the search, and every target names a preset in themes.
     * Only one step of mapping is done, so a target that was itself an alias would not be followed
     * further.
     */
    public static final Map<String, String> aliases;
    /**
     * Volatile, so a value written by one thread is visible to others without locking. The
     * initializer sets it to null.
     */
    public static volatile Object backgroundDispatcher;

    static {
        // Each ThemePreset takes its id, display label, description, a single color and then three
        // ColorScheme values. resolveColors later chooses among theme.light, theme.dark and
        // theme.highContrast. Within each preset the second and third schemes share most of their
        // arguments and differ in a handful of slots. The third scheme always starts with
        // ColorMath.transparent.
        ThemePreset lagoon = new ThemePreset("lagoon", "Lagoon", "Deep teal with bright cyan, Clamshell's own colors", ColorFactory.color(4280472558L), new ColorScheme(ColorFactory.color(4293587956L), ColorFactory.color(4292405483L), ColorFactory.color(4291091680L), ColorFactory.color(4278918176L), ColorFactory.color(4283066992L), ColorFactory.color(4279590517L), ColorFactory.color(3439329279L), ColorFactory.color(4289908949L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4278653718L), ColorFactory.color(4279115556L), ColorFactory.color(4279709751L), ColorFactory.color(4293327871L), ColorFactory.color(4287277488L), ColorFactory.color(4289065980L), ColorFactory.color(3422552064L), ColorFactory.color(4280303946L), ColorFactory.color(350682111), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4278521361L), ColorFactory.color(4278983199L), ColorFactory.color(4293327871L), ColorFactory.color(4286225056L), ColorFactory.color(4289065980L), ColorFactory.color(3422552064L), ColorFactory.color(4279510573L), ColorFactory.color(350682111), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        // Assigned straight after the first preset is built, so Lagoon is the preset that
        // resolveColors returns for any id that neither an alias nor a preset matches.
        defaultTheme = lagoon;
        // The following presets repeat the same shape as Lagoon. Apart from Signal, every scheme
        // ends with 1536 and passes 0L in the same slot, and several of the trailing colors recur
        // across all of them while the leading colors vary.
        ThemePreset slate = new ThemePreset("slate", "Console Slate", "Charcoal gray with a red accent", ColorFactory.color(4293216333L), new ColorScheme(ColorFactory.color(4294243314L), ColorFactory.color(4293453540L), ColorFactory.color(4292532180L), ColorFactory.color(4279900700L), ColorFactory.color(4284900713L), ColorFactory.color(4290190364L), ColorFactory.color(3439329279L), ColorFactory.color(4291545027L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4280032544L), ColorFactory.color(4280690732L), ColorFactory.color(4281414714L), ColorFactory.color(4294309365L), ColorFactory.color(4289770424L), ColorMath.shadow, ColorFactory.color(3422552064L), ColorFactory.color(4282204488L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4279374612L), ColorFactory.color(4280032802L), ColorFactory.color(4294309365L), ColorFactory.color(4288980908L), ColorMath.shadow, ColorFactory.color(3422552064L), ColorFactory.color(4280756783L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset phosphor = new ThemePreset("phosphor", "Phosphor", "Green on black, like an old monochrome monitor", ColorFactory.color(4281991034L), new ColorScheme(ColorFactory.color(4293588716L), ColorFactory.color(4292210137L), ColorFactory.color(4290766022L), ColorFactory.color(4278852110L), ColorFactory.color(4282346314L), ColorFactory.color(4279657780L), ColorFactory.color(3439329279L), ColorFactory.color(4289387450L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4278520326L), ColorFactory.color(4278982158L), ColorFactory.color(4279444247L), ColorFactory.color(4292345826L), ColorFactory.color(4286562194L), ColorFactory.color(4281991034L), ColorFactory.color(3422552064L), ColorFactory.color(4279971872L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4278456328L), ColorFactory.color(4278852110L), ColorFactory.color(4292345826L), ColorFactory.color(4285509762L), ColorFactory.color(4281991034L), ColorFactory.color(3422552064L), ColorFactory.color(4279379478L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset sunset = new ThemePreset("sunset", "Sunset", "Dusky purple with a warm orange glow", ColorFactory.color(4294942295L), new ColorScheme(ColorFactory.color(4294702060L), ColorFactory.color(4294173910L), ColorFactory.color(4293579970L), ColorFactory.color(4280948000L), ColorFactory.color(4286207336L), ColorFactory.color(4288295954L), ColorFactory.color(3439329279L), ColorFactory.color(4292854701L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4279898144L), ColorFactory.color(4280686382L), ColorFactory.color(4281540669L), ColorFactory.color(4294963686L), ColorFactory.color(4291406272L), ColorFactory.color(4294959815L), ColorFactory.color(3422552064L), ColorFactory.color(4282526542L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4279372310L), ColorFactory.color(4280029732L), ColorFactory.color(4294963686L), ColorFactory.color(4290287792L), ColorFactory.color(4294959815L), ColorFactory.color(3422552064L), ColorFactory.color(4280818484L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset cobalt = new ThemePreset("cobalt", "Cobalt", "Deep indigo with an electric blue accent", ColorFactory.color(4284524026L), new ColorScheme(ColorFactory.color(4293849851L), ColorFactory.color(4292797941L), ColorFactory.color(4291614446L), ColorFactory.color(4279310375L), ColorFactory.color(4283127144L), ColorFactory.color(4280172719L), ColorFactory.color(3439329279L), ColorFactory.color(4290365156L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4278915104L), ColorFactory.color(4279507760L), ColorFactory.color(4280166208L), ColorFactory.color(4293455615L), ColorFactory.color(4287866055L), ColorFactory.color(4287874557L), ColorFactory.color(3422552064L), ColorFactory.color(4280824914L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4278717464L), ColorFactory.color(4279244840L), ColorFactory.color(4293455615L), ColorFactory.color(4286879416L), ColorFactory.color(4287874557L), ColorFactory.color(3422552064L), ColorFactory.color(4279903290L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset paper = new ThemePreset("paper", "Paper", "Warm paper and ink with a soft teal mark", ColorFactory.color(4284410580L), new ColorScheme(ColorFactory.color(4294439914L), ColorFactory.color(4293913052L), ColorFactory.color(4293188811L), ColorFactory.color(4280031509L), ColorFactory.color(4285228120L), ColorFactory.color(4279328345L), ColorFactory.color(3439329279L), ColorFactory.color(4292267448L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4279900180L), ColorFactory.color(4280623388L), ColorFactory.color(4281478181L), ColorFactory.color(4294308070L), ColorFactory.color(4289240976L), ColorFactory.color(4288280292L), ColorFactory.color(3422552064L), ColorFactory.color(4282399024L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4279373836L), ColorFactory.color(4280031250L), ColorFactory.color(4294308070L), ColorFactory.color(4288319874L), ColorFactory.color(4288280292L), ColorFactory.color(3422552064L), ColorFactory.color(4280820507L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset ember = new ThemePreset("ember", "Ember", "Warm charcoal with a copper glow", ColorFactory.color(4293959776L), new ColorScheme(ColorFactory.color(4294637297L), ColorFactory.color(4293978334L), ColorFactory.color(4293187012L), ColorFactory.color(4280030224L), ColorFactory.color(4285486920L), ColorFactory.color(4287774734L), ColorFactory.color(3439329279L), ColorFactory.color(4292264879L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4279899152L), ColorFactory.color(4280687638L), ColorFactory.color(4281607710L), ColorFactory.color(4294964458L), ColorFactory.color(4291078290L), ColorFactory.color(4294956208L), ColorFactory.color(3422552064L), ColorFactory.color(4282593832L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4279373322L), ColorFactory.color(4280030736L), ColorFactory.color(4294964458L), ColorFactory.color(4290025602L), ColorFactory.color(4294956208L), ColorFactory.color(3422552064L), ColorFactory.color(4280819736L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset graphite = new ThemePreset("graphite", "Graphite", "Neutral gray with a quiet steel accent", ColorFactory.color(4287931320L), new ColorScheme(ColorFactory.color(4294178037L), ColorFactory.color(4293322986L), ColorFactory.color(4292336348L), ColorFactory.color(4279309077L), ColorFactory.color(4284245358L), ColorFactory.color(4281549141L), ColorFactory.color(3439329279L), ColorFactory.color(4291283920L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4279506456L), ColorFactory.color(4280164644L), ColorFactory.color(4280954418L), ColorFactory.color(4294046709L), ColorFactory.color(4288324525L), ColorFactory.color(4291548641L), ColorFactory.color(3422552064L), ColorFactory.color(4281809986L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4279111698L), ColorFactory.color(4279769886L), ColorFactory.color(4294046709L), ColorFactory.color(4287271836L), ColorFactory.color(4291548641L), ColorFactory.color(3422552064L), ColorFactory.color(4280559661L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset mulberry = new ThemePreset("mulberry", "Mulberry", "Warm plum panels with a berry accent", ColorFactory.color(4293425577L), new ColorScheme(ColorFactory.color(4294504692L), ColorFactory.color(4293911274L), ColorFactory.color(4293185756L), ColorFactory.color(4280947744L), ColorFactory.color(4286207336L), ColorFactory.color(4290648157L), ColorFactory.color(3439329279L), ColorFactory.color(4292263883L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4279635476L), ColorFactory.color(4280423454L), ColorFactory.color(4281211944L), ColorFactory.color(4294963445L), ColorFactory.color(4291076272L), ColorFactory.color(4293963984L), ColorFactory.color(3422552064L), ColorFactory.color(4282131764L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4279241230L), ColorFactory.color(4279898648L), ColorFactory.color(4294963445L), ColorFactory.color(4289761440L), ColorFactory.color(4293963984L), ColorFactory.color(3422552064L), ColorFactory.color(4280687140L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        ThemePreset amethyst = new ThemePreset("amethyst", "Amethyst", "Deep royal violet with a gem-bright accent", ColorFactory.color(4291404031L), new ColorScheme(ColorFactory.color(4294176504L), ColorFactory.color(4293452016L), ColorFactory.color(4292398308L), ColorFactory.color(4279898152L), ColorFactory.color(4284238448L), ColorFactory.color(4286331629L), ColorFactory.color(3439329279L), ColorFactory.color(4291344598L), ColorFactory.color(335544320), 0L, ColorFactory.color(4290007817L), ColorMath.shadow, 1536), new ColorScheme(ColorFactory.color(4279240728L), ColorFactory.color(4279898152L), ColorFactory.color(4280686648L), ColorFactory.color(4293978367L), ColorFactory.color(4289237184L), ColorFactory.color(4292921599L), ColorFactory.color(3422552064L), ColorFactory.color(4281606732L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536), new ColorScheme(ColorMath.transparent, ColorFactory.color(4278978068L), ColorFactory.color(4279635490L), ColorFactory.color(4293978367L), ColorFactory.color(4288184496L), ColorFactory.color(4292921599L), ColorFactory.color(3422552064L), ColorFactory.color(4280423988L), ColorFactory.color(352321535), 0L, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 1536));
        // Signal breaks that pattern. It uses ColorMath.shadow and ColorMath.transparent in
        // several slots, passes ColorMath.onAccent where the other presets pass 0L, and ends each
        // scheme with 512 instead of 1536.
        ThemePreset signal = new ThemePreset("signal", "Signal", "Black, white and yellow that stay sharp in light and dark", ColorFactory.color(4294960640L), new ColorScheme(ColorMath.shadow, ColorFactory.color(4293980400L), ColorFactory.color(4292927712L), ColorMath.transparent, ColorFactory.color(4282664004L), ColorMath.transparent, ColorFactory.color(3439329279L), ColorFactory.color(4291875024L), ColorFactory.color(335544320), ColorMath.onAccent, ColorFactory.color(4290007817L), ColorMath.shadow, 512), new ColorScheme(ColorMath.transparent, ColorFactory.color(4278848010L), ColorFactory.color(4279900698L), ColorMath.shadow, ColorFactory.color(4292927712L), ColorFactory.color(4294960640L), ColorMath.transparent, ColorFactory.color(4280953386L), ColorFactory.color(352321535), ColorMath.onAccent, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 512), new ColorScheme(ColorMath.transparent, ColorMath.transparent, ColorFactory.color(4279505940L), ColorMath.shadow, ColorFactory.color(4292927712L), ColorFactory.color(4294960640L), ColorMath.transparent, ColorFactory.color(4280427042L), ColorFactory.color(352321535), ColorMath.onAccent, ColorFactory.color(4294955886L), ColorFactory.color(4279242768L), 512));
        // This order sets the search order in resolveColors and puts lagoon first, so it matches
        // defaultTheme.
        themes = kotlin.collections.CollectionsKt.listOf(new ThemePreset[]{lagoon, slate, phosphor, sunset, cobalt, paper, ember, graphite, mulberry, amethyst, signal});
        // Each alias target must equal a preset id exactly, because resolveColors compares ids
        // with equals and does not consult the alias map a second time.
        aliases = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("lagoon_night", "lagoon"), new kotlin.Pair("midnight", "cobalt"), new kotlin.Pair("high_contrast", "signal"));
        // The shared volatile field starts out null.
        backgroundDispatcher = null;
    }

    /**
     * Returns a fully populated ResolvedTheme for any id and never fails on an unknown one: the
     * lookup goes to the alias map, then to themes, then to defaultTheme. The dark flag selects
     * both the scheme and the source of the accent, and highContrast matters only when dark is
     * true.
     */
    public static ResolvedTheme resolveColors(String id, boolean dark, boolean highContrast) {
        ThemePreset theme;
        long accent;
        // An alias replaces the id, while any other string, including a real preset id, passes
        // through unchanged. For example, midnight becomes cobalt, and cobalt stays cobalt.
        String canonicalId = aliases.get(id);
        if (canonicalId == null) {
            canonicalId = id;
        }
        // Starts as null so that, after the loop, null means no preset matched.
        theme = null;
        // A linear scan that stops at the first equal id, so it makes at most eleven comparisons.
        for (ThemePreset candidate : themes) {
            if (candidate.id.equals(canonicalId)) {
                theme = candidate;
                break;
            }
        }
        // An unknown id, such as a misspelled one, yields Lagoon instead of an error, so the
        // caller always gets a valid theme.
        if (theme == null) {
            theme = defaultTheme;
        }
        // Light mode always uses theme.light, even when highContrast is true, and the
        // high-contrast scheme is reached only when dark and highContrast are both set. For
        // example, dark false with highContrast true gives theme.light, and dark true with
        // highContrast true gives theme.highContrast.
        ColorScheme scheme = !dark ? theme.light : highContrast ? theme.highContrast : theme.dark;
        // In light mode, a preset's accentOverride takes priority whenever it does not match
        // ColorMath.unset. Otherwise a constant light-mode accent is chosen by preset id, and dark
        // mode skips all of these checks.
        if (!dark && !ColorCompare.matches(theme.accentOverride, ColorMath.unset)) {
            accent = theme.accentOverride;
        } else if (!dark && theme.id.equals("lagoon")) {
            // These constant light-mode accents, one per preset id, apply only when the preset has
            // no override set.
            accent = ColorFactory.color(4279137424L);
        } else if (!dark && theme.id.equals("slate")) {
            accent = ColorFactory.color(4291176488L);
        } else if (!dark && theme.id.equals("phosphor")) {
            accent = ColorFactory.color(4279599165L);
        } else if (!dark && theme.id.equals("sunset")) {
            accent = ColorFactory.color(4290920716L);
        } else if (!dark && theme.id.equals("cobalt")) {
            accent = ColorFactory.color(4280110808L);
        } else if (!dark && theme.id.equals("paper")) {
            accent = ColorFactory.color(4279203438L);
        } else if (!dark && theme.id.equals("ember")) {
            accent = ColorFactory.color(4290007817L);
        } else if (!dark && theme.id.equals("graphite")) {
            accent = ColorFactory.color(4282865001L);
        } else if (!dark && theme.id.equals("mulberry")) {
            accent = ColorFactory.color(4290648157L);
        } else if (!dark && theme.id.equals("amethyst")) {
            accent = ColorFactory.color(4286331629L);
        } else if (!dark && theme.id.equals("signal")) {
            accent = ColorFactory.color(4290091776L);
        } else {
            // Every preset in themes has its own branch above, and theme always comes from themes
            // or defaultTheme, so this line is reached only when dark is true. A preset added to
            // the list without a matching branch would also use theme.accent in light mode.
            accent = theme.accent;
        }
        // Uses the scheme's own highlight unless it matches ColorMath.unset. In that case the
        // highlight is derived from the resolved accent through ColorMath.blend with 0.16. Because
        // the accent is worked out first, a light-mode override or id branch also changes this
        // fallback.
        long highlight = !ColorCompare.matches(scheme.highlight, ColorMath.unset) ? scheme.highlight : ColorMath.blend(accent, 0.16f);
        // Signal always gets ColorMath.onAccent and ignores its schemes here. Other presets use
        // scheme.highlightText when it is set, and otherwise a blend of the accent: 0.45 in plain
        // dark mode, and 0.30 both in light mode and in dark high contrast. For example, dark true
        // with highContrast false gives ColorMath.blend(accent, 0.45f).
        long highlightText = theme.id.equals("signal") ? ColorMath.onAccent : !ColorCompare.matches(scheme.highlightText, ColorMath.unset) ? scheme.highlightText : dark && highContrast ? ColorMath.blend(accent, 0.30f) : dark ? ColorMath.blend(accent, 0.45f) : ColorMath.blend(accent, 0.30f);
        // The resolved accent and the scheme's own accent are passed as separate arguments, so the
        // result carries both. The dark flag and the preset description are copied through
        // unchanged, and theme.id is the canonical preset id rather than any alias that was
        // requested.
        return new ResolvedTheme(theme.id, theme.label, scheme.background, scheme.surface, scheme.surfaceVariant, accent, scheme.outline, scheme.onBackground, scheme.onSurface, scheme.accent, scheme.accentContainer, scheme.onAccent, highlight, highlightText, scheme.error, scheme.errorText, dark, theme.description);
    }

}
