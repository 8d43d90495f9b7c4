package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.jvm.functions.Function1 under its shrunk name; k is invoke. */
public interface aj0 extends Function1<Object, Object> {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(LibraryValues.in(value));
    }
}
