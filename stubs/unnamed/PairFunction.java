package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 (raw) under an invented name. */
public interface PairFunction extends Function2 {
}
