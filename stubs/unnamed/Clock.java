package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.jvm.functions.Function0 (a time source) under an invented name; now is invoke. */
public interface Clock extends Function0<Object> {
    Object now();

    @Override
    default Object invoke() {
        return now();
    }
}
