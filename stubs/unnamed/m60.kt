package unnamed

/** Own type for Compose foundation's (internal) DragEvent.DragCancelled under its shrunk name. */
interface m60 : q60
