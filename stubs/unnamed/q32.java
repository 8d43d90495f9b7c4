package unnamed;

import kotlin.Unit;

/** Adapter: a shrunk singleton kotlin.jvm.functions.Function3 (an empty composable lambda); only m. */
public final class q32 implements fj0 {
    public static final q32 m = new q32();

    @Override
    public Object f(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
