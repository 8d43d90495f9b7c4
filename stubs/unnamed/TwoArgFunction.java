package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 (over Object, as SuspendLambda is a Function of Object) under an invented name. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
