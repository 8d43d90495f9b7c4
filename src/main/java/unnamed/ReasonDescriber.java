package unnamed;

/**
 * The reference ReasonDescriber::describe that the SMART list hands joinToString: one reason behind a curated
 * score as a line, its points after it ("Like Zelda +40", "Puzzle, like 3 of your picks +12").
 */
public final class ReasonDescriber implements kotlin.Function<Object>, aj0 {
    public static final ReasonDescriber INSTANCE = new ReasonDescriber();

    @Override
    public Object k(Object value) {
        return describe((ReasonScore) value);
    }

    public static String describe(ReasonScore reason) {
        String text;
        switch (reason.reason) {
            case SIMILAR: text = "Like " + reason.detail; break;
            case SERIES: text = "Same series as " + reason.detail; break;
            case TWO_STEPS: text = "Close to " + reason.detail; break;
            case MAKER: text = "Same developer as " + reason.detail; break;
            case GENRE: text = reason.detail + ", like " + reason.count + " of your picks"; break;
            case PLATFORM: text = "A platform you play"; break;
            default: text = "Rating"; break;
        }
        return text + " +" + reason.points;
    }
}
