package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 (raw) under its shrunk name: a suspend block over a CoroutineScope. */
public interface g extends Function2 {
}
