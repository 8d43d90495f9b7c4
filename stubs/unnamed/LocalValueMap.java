package unnamed;

/**
 * Adapter: androidx.compose.runtime.CompositionLocalMap under the invented name LocalValueMap (used by
 * SetupScreenContent); the same map as vo1, whose wrapper implements it.
 */
public interface LocalValueMap extends CompositionLocals {
}
