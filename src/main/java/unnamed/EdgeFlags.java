/*
 * Decodes two permissions from the low bits of a mask, each true while its bit is clear. For
 * example, flags 3 allows neither side.
 */
package unnamed;

/**
 * Two flags read from a bitmask.
 */
public abstract class EdgeFlags {
    public final boolean allowLeft;
    public final boolean allowRight;

    /**
     * Constructs EdgeFlags from bitmask flags.
     *
     * @param flags Bitmask where a set bit 0 clears allowLeft and a set bit 1 clears allowRight.
     */
    public EdgeFlags(int flags) {
        allowLeft = (flags & 1) == 0;
        allowRight = (flags & 2) == 0;
    }
}
