package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.jvm.functions.Function1 under an invented name; apply is invoke. */
public interface Transform extends Function1<Object, Object> {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
