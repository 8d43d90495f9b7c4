package unnamed

import androidx.work.impl.model.WorkSpec

/** Adapter: androidx.work.impl.model.WorkSpec's workerClassName under its shrunk name c. */
val WorkSpec.c: String
    get() = workerClassName
