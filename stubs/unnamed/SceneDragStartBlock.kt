package unnamed

/** Adapter: a merged drag-start lambda of a library composable; tells the model where the drag began. */
class SceneDragStartBlock(@JvmField val model: ScreenModel, completion: Any?) {
    fun run(offset: Long) = model.onDragStart(offset)
}
