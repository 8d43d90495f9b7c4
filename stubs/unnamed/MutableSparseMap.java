package unnamed;

/**
 * Own type: an int-keyed hash map laid out as androidx.collection's MutableIntObjectMap (read
 * directly by RequestCanceller): keys and values by slot, metadata one control byte a slot, eight
 * to a word, with one word past the last group. A new map is empty and has no groups.
 */
public final class MutableSparseMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];
}
