package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 under its shrunk name; g is invoke. */
public interface ej0 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(LibraryValues.in(first), LibraryValues.in(second));
    }
}
