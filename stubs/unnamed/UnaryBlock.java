package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.jvm.functions.Function1 under an invented name (LazyRow's content block, a key handler). */
public interface UnaryBlock extends Function1<Object, Object> {
}
