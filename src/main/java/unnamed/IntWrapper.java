/*
 * Wraps an int value. Equality and hash depend only on that int; for example, 3 hashes to 93.
 */
package unnamed;

public final class IntWrapper extends BaseValue {
    public final int value;

    public IntWrapper(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof IntWrapper && ((IntWrapper) o).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
