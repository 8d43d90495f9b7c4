package unnamed;

/** Own type: the InputScope MappingContinuation reads: read gives the value it holds. */
public final class InputScopeImpl implements InputScope {
    public final Object value;

    public InputScopeImpl(Object value) {
        this.value = value;
    }

    public Object read() {
        return value;
    }
}
