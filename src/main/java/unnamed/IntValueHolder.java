package unnamed;

/**
 * Immutable: the int is fixed at construction.
 */
public final class IntValueHolder extends ValueHolderBase {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
