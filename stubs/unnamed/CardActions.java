package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.jvm.functions.Function0 as a card's focus callback (onFocused) under an invented name. */
public interface CardActions extends Function0<Object> {
}
