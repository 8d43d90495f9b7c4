package unnamed;

import kotlin.jvm.functions.Function4;

/** Adapter: kotlin.jvm.functions.Function4 as a scoped composable content lambda (scope, value, composer, changed) under the invented name ContentFunction. */
public interface ContentFunction extends Function4<Object, Object, Object, Object, Object> {
}
