package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.FillElement (internal to the library) under its shrunk name; it wraps the library element. */
public final class ed0 implements lb1 {
    private final Modifier real;

    public ed0(Modifier real) {
        this.real = real;
    }

    @Override
    public Modifier real() {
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
