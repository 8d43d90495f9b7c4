package unnamed

/** Own type for Compose foundation's (internal) DragEvent under its shrunk name. */
interface q60
