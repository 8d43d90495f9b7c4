package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;

/** Adapter: androidx.compose.ui.text.AnnotatedStringKt's empty text (emptyAnnotatedString) under a shrunk holder name; a is it. */
public final class sa {
    public static final ra a = new ra(new AnnotatedString("", Collections.emptyList()));

    private sa() {
    }
}
