package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Adapter: androidx.compose.ui.text.AnnotatedString (final) under its shrunk name; wraps it. */
public final class ra {
    public final AnnotatedString real;

    public ra(AnnotatedString real) {
        this.real = real;
    }
}
