package unnamed;

/** Adapter: kotlinx.coroutines.CoroutineScope under an invented name; the same type family as hv. */
public interface CoroutineScope extends hv {
}
