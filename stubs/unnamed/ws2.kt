package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** Adapter: androidx.lifecycle.viewmodel.CreationExtras.Key under its shrunk name. */
typealias ws2 = CreationExtras.Key<Any?>
