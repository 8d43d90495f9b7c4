package unnamed;

/**
 * Adapter: androidx.compose.runtime.CompositionLocalMap under the invented name CompositionLocals (used by
 * StorageSizeContent); the same map as vo1, whose wrapper implements it.
 */
public interface CompositionLocals extends LocalMap {
}
