package unnamed;

import kotlin.coroutines.Continuation;

/** Adapter: kotlin.coroutines.Continuation under its shrunk name. */
public interface st extends Continuation<Object> {
}
