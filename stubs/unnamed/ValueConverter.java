package unnamed;

/**
 * Adapter: an unidentified library conversion under an invented name (DatabaseQuery case 0, over
 * a Wrapper's value); nothing shows what it converts to, so convert hands the value on unchanged.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static Object convert(Object value) {
        return value;
    }
}
