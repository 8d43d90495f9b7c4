package unnamed;

import kotlin.Unit;

/** Adapter: a shrunk merged Function1 lambda (kind its id); kind 10 is LegacyTextFieldState's empty onValueChange. */
public final class yt0 extends db0 implements aj0 {
    public yt0(byte kind) {
        super(kind);
    }

    @Override
    public Object k(Object value) {
        return Unit.INSTANCE;
    }
}
