package unnamed;

import kotlin.Unit;

/** Adapter: kotlin.Unit under its shrunk name; a is Unit.INSTANCE. */
public final class gr2 {
    public static final Unit a = Unit.INSTANCE;

    private gr2() {
    }
}
