package unnamed;

import kotlin.coroutines.Continuation;

/** Adapter: kotlin.coroutines.Continuation under its shrunk name; e is getContext. */
public interface st extends Continuation<Object> {
    /** getContext as the adapter type yu. */
    default yu e() {
        return yu.of(getContext());
    }
}
