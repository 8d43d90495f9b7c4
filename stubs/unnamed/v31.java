package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: a shrunk merged Function1 lambda (kind its id). Kind 13 is ScrollState's onDelta for
 * MotionState: it moves the value by the delta within [0, maxValue], keeps the fraction in
 * accumulated, and returns what it consumed (the whole delta when not clamped), e.g. value 0,
 * max 10, delta 12.4 gives value 10 and returns 10.
 */
public final class v31 extends db0 implements Function1<Float, Float> {
    public final MotionState state;

    public v31(MotionState state, byte kind) {
        super(kind);
        this.state = state;
    }

    @Override
    public Float invoke(Float delta) {
        float d = delta;
        int value = state.currentValue.getIntValue();
        float absolute = value + d + state.accumulated;
        float clamped = Math.max(0f, Math.min(absolute, state.maxValue.getIntValue()));
        float consumed = clamped - value;
        int consumedInt = Math.round(consumed);
        state.currentValue.setIntValue(value + consumedInt);
        state.accumulated = consumed - consumedInt;
        return absolute != clamped ? consumed : d;
    }
}
