package unnamed

import androidx.work.impl.model.WorkSpec

/** Adapter: androidx.work.impl.model.WorkSpec (a final class) under its shrunk name; c is workerClassName. */
typealias ay2 = WorkSpec

val ay2.c: String
    get() = workerClassName
