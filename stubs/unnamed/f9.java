package unnamed;

/** Adapter: a library semantics-properties lambda over a MutableState under its shrunk name (not identified); it sets no property. */
public final class f9 implements aj0 {
    public f9(vd1 state, byte kind) {
    }

    @Override
    public Object k(Object properties) {
        return kotlin.Unit.INSTANCE;
    }
}
