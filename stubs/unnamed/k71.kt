package unnamed

import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

/** Adapter: androidx.work.ListenableWorker's getForegroundInfoAsync under its shrunk name a(), for the Kotlin callers. */
fun ListenableWorker.a(): ListenableFuture<ForegroundInfo> = foregroundInfoAsync
