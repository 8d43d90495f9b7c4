package unnamed;

/** Adapter: androidx.compose.ui.unit.Dp (a final value class) under the invented name Dp (as DpValue): the boxed Dp, value its float; compared and equal as Dp is. */
public final class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(((Dp) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
