package unnamed

/** Adapter: a merged drag-end lambda of a library composable; tells the model the drag ended. */
class SceneDragEndBlock(@JvmField val model: ScreenModel, completion: Any?, @JvmField val kind: Byte) {
    fun run() = model.onDragEnd()
}
