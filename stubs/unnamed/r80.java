package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: a shrunk merged Function0 lambda (kind its id) over a MotionState: kind 2 is
 * canScrollBackward (value above 0), kind 3 canScrollForward (value below maxValue).
 */
public final class r80 extends db0 implements Function0<Object> {
    public final MotionState state;

    public r80(MotionState state, byte kind) {
        super(kind);
        this.state = state;
    }

    @Override
    public Object invoke() {
        int value = state.currentValue.getIntValue();
        return kind == 2 ? value > 0 : value < state.maxValue.getIntValue();
    }
}
