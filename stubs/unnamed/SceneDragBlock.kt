package unnamed

/** Adapter: a merged drag lambda of a library composable; hands each move to the model. */
class SceneDragBlock(@JvmField val model: ScreenModel, @JvmField val kind: Byte) {
    fun run(change: PointerChange, amount: Long) = model.onDrag(change, amount)
}
