package unnamed

/** Own type for Compose foundation's (internal) DragEvent.DragStarted under its shrunk name. */
interface o60 : q60
