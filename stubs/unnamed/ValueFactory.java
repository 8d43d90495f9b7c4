package unnamed;

/**
 * Adapter: kotlin.jvm.functions.Function0, a default-value or lazy-factory lambda merged by the
 * shrinker (kind its id). Which value each kind made is not known; nothing reads one, so it gives
 * null.
 */
public final class ValueFactory extends db0 implements ClickAction {
    public ValueFactory(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
