package unnamed

import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

/** Adapter: androidx.work.ListenableWorker under its shrunk name, for the Kotlin callers; a() is getForegroundInfoAsync. */
typealias k71 = ListenableWorker

fun k71.a(): ListenableFuture<ForegroundInfo> = foregroundInfoAsync
