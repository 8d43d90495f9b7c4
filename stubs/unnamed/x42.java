package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: a shrunk merged Function2 lambda (kind its id); kind 3 is MotionState's Saver save (its value). */
public final class x42 extends db0 implements Function2<Object, Object, Object> {
    public x42(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object scope, Object state) {
        return ((MotionState) state).currentValue.getIntValue();
    }
}
