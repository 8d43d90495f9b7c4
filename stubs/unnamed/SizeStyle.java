package unnamed;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.FillElement (internal to the library) under the invented name SizeStyle (as ed0); it wraps the library element. */
public final class SizeStyle implements UiModifier {
    private final Modifier real;

    public SizeStyle(Modifier real) {
        this.real = real;
    }

    @Override
    public Modifier real() {
        return real;
    }
}
