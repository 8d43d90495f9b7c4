package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapter: a shrunk merged Function1 lambda (kind its id); kind 4 is MotionState's Saver restore. */
public final class y42 extends db0 implements Function1<Object, Object> {
    public y42(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object saved) {
        return new MotionState((Integer) saved);
    }
}
