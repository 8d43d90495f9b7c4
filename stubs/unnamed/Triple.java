package unnamed;

/**
 * Adapter: kotlin.Triple (final, its components behind getters) under its simple name, wrapping
 * one; first, second and third are its components.
 */
public final class Triple {
    public final kotlin.Triple<Object, Object, Object> triple;
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.triple = new kotlin.Triple<>(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Triple && triple.equals(((Triple) other).triple);
    }

    @Override
    public int hashCode() {
        return triple.hashCode();
    }

    @Override
    public String toString() {
        return triple.toString();
    }
}
