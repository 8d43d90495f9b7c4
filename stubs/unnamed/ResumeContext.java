package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: the block type of kotlin.DeepRecursiveScopeImpl's function field (DeepRecursiveFunction's
 * suspend DeepRecursiveScope.(T) -> R: kotlin.jvm.functions.Function3 over scope, value and
 * completion, with the SuspendFunction marker) under an invented name.
 */
public interface ResumeContext extends Function3<Object, Object, Object, Object>, SuspendFunction {
}
