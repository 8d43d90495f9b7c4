package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Adapter: kotlin.text.Charsets under its shrunk name; a is UTF_8. */
public final class hl {
    public static final Charset a = Charsets.UTF_8;

    private hl() {
    }
}
