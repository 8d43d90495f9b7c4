package unnamed;

/**
 * Adapter: the block type of LaunchedEffect (suspend CoroutineScope.() -> Unit, at run time a
 * Function2 of scope and continuation) under an invented name; its implementations are also that
 * suspend function type, which ListUtil.effect hands to LaunchedEffect.
 */
public interface EffectBlock {
}
