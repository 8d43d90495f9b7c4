package unnamed;

import kotlin.jvm.functions.Function3;

/** Adapter: kotlin.jvm.functions.Function3 under an invented name (a composable lambda body, or a flow's catch block). */
public interface Step extends Function3<Object, Object, Object, Object> {
}
