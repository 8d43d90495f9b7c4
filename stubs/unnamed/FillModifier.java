package unnamed;

/** Adapter: androidx.compose.foundation.layout.FillElement (internal to the library) under the invented name FillModifier (as ed0); it wraps the library element. */
public final class FillModifier implements Modifier {
    private final androidx.compose.ui.Modifier real;

    public FillModifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    @Override
    public androidx.compose.ui.Modifier real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lb1 && real.equals(((lb1) other).real());
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
