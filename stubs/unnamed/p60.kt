package unnamed

/** Own type for Compose foundation's (internal) DragEvent.DragStopped under its shrunk name. */
interface p60 : q60
