/*
 * Pairs a start and an end flag that may not both be true; the constructor keeps only the two
 * booleans and stops through Preconditions.h when both are set.
 */
package unnamed;

public class FlagPair {
    /**
     * UNSPECIFIED is a FlagPair too.
     */
    public static final FlagPair UNSPECIFIED = new FlagPair(-1, false, false);
    public final boolean start;
    public final boolean end;

    static {
        new FlagPair(-1, true, false);
        new FlagPair(76, false, true);
        new FlagPair(64, false, true);
    }

    public FlagPair(int flags, boolean start, boolean end) {
        this.start = start;
        this.end = end;
        if (start && end) {
            Preconditions.h("Failed requirement.");
            throw null;
        }
    }
}
