package unnamed;

/**
 * Adapter: androidx.compose.runtime.CompositionLocalMap under the invented name LocalMap (used by
 * ComposeItems and GamePickScreens); the same map as vo1, whose wrapper implements it.
 */
public interface LocalMap extends vo1 {
}
