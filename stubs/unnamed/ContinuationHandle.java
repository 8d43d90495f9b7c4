package unnamed;

/** Adapter: kotlin.coroutines.Continuation under an invented name; the same type family as st and Continuation. */
public interface ContinuationHandle extends Continuation {
}
