package unnamed

import androidx.compose.runtime.Composer

/**
 * Adapter: the restart lambda of the library composable ContentHelpers.RenderState (a Function2 of
 * composer and change flags); it calls RenderState again with the caller's original flags, bit 0
 * set so the body runs (as Compose's own restart lambdas do).
 */
class RestartBlock(
    @JvmField val model: ScreenModel,
    @JvmField val content: (Composer, Int) -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ContentHelpers.RenderState(model, content, ComposerHandle.of(composer), changed or 1)
        return Unit
    }
}
