package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: a suspend function of one argument (kotlin.jvm.functions.Function2 over the argument
 * and the completion, with the kotlin.coroutines.jvm.internal.SuspendFunction marker) under an
 * invented name.
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object>, SuspendFunction {
}
