package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 as a composable content lambda (composer, changed) under the invented name ContentLambda. */
public interface ContentLambda extends Function2<Object, Object, Object> {
}
