package unnamed;

import kotlin.jvm.functions.Function3;

/** Adapter: kotlin.jvm.functions.Function3 under its shrunk name; f is invoke. */
public interface fj0 extends Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(LibraryValues.in(first), LibraryValues.in(second), LibraryValues.in(third));
    }
}
