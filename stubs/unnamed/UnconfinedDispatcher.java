package unnamed;

/**
 * Adapter: kotlinx.coroutines.Unconfined under an invented name, as the marker TaskDispatcher
 * tests for (the real Unconfined is a final object, so no dispatcher of the app can be one).
 */
public interface UnconfinedDispatcher {
}
