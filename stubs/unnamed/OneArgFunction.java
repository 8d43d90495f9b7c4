package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.jvm.functions.Function1 (raw, as FunctionReferenceImpl is) under an invented name. */
public interface OneArgFunction extends Function1 {
}
