/*
 * Stores the resumed value, sets the sign bit of stateFlags, then calls y60.a with null, 0 and
 * this object.
 */
package unnamed;

public final class ContinuationState2 extends tt {
    public kh2 owner;
    public gx1 lock;
    public Object input;
    public int stateFlags;

    public ContinuationState2(st completion) {
        super(completion);
    }

    @Override
    public final Object s(Object value) {
        this.input = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return y60.a(null, 0L, this);
    }
}
