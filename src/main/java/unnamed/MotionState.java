package unnamed;

public final class MotionState implements d62 {
    public static final sz1 SPRING_SPEC;
    public float accumulated;
    public final rm1 minValue;
    public final rm1 maxValue;
    public final rm1 currentValue;
    public final um1 isRunning;
    public final yc1 gestureState;
    public final rm1 targetValue;
    public final cz animator;
    public final x00 isAtStart;
    public final x00 isAtEnd;

    /**
     * Only minValue takes the argument. maxValue and currentValue start at 0, and targetValue
     * starts at Integer.MAX_VALUE.
     */
    public MotionState(int minValue) {
        this.minValue = new rm1(minValue);
        this.maxValue = new rm1(0);
        this.currentValue = new rm1(0);
        this.isRunning = d31.v(Boolean.FALSE);
        this.gestureState = new yc1();
        this.targetValue = new rm1(Integer.MAX_VALUE);
        v31 dispatcher = new v31(this, (byte) 13);
        this.animator = new cz(dispatcher);
        this.isAtStart = ad2.b(new r80(this, (byte) 2));
        this.isAtEnd = ad2.b(new r80(this, (byte) 3));
    }

    /**
     * a() reports isAtEnd and c() reports isAtStart. Both come from holders built in the
     * constructor.
     */
    @Override
    public final boolean a() {
        return ((Boolean) this.isAtEnd.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.animator.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.isAtStart.getValue()).booleanValue();
    }

    @Override
    public final Object d(yd1 priority, ej0 block, tt continuation) {
        Object result = this.animator.d(priority, block, continuation);
        // Any result other than COROUTINE_SUSPENDED is collapsed to unit, so callers see only
        // "suspended" or "done".
        return result == iv.COROUTINE_SUSPENDED ? result : gr2.a;
    }

    @Override
    public final float e(float delta) {
        return this.animator.e(delta);
    }

    static {
        x42 first = new x42((byte) 3);
        y42 second = new y42((byte) 4);
        SPRING_SPEC = new sz1(first, second, (byte) 3);
    }
}
