package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: the kotlin.jvm.functions.Function0 block of runInterruptible under an invented name; call is invoke. */
public interface BlockingAction extends Function0<Object> {
    default Object call() {
        return invoke();
    }
}
