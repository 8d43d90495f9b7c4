package unnamed;

/** Adapter: kotlin.coroutines.Continuation under an invented name; the same type family as st. */
public interface Continuation extends st {
}
