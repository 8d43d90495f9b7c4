/*
 * Records the latest layout constraints as a side effect of measuring, and lets coroutines wait in
 * getConstraints() until usable constraints arrive. measure() passes each value through
 * setPackedSize(), which resumes every parked caller once the stored value no longer reports
 * isPacked(). getConstraints() then turns the stored maximum width and height into a SizeValue.
 * Both methods share cachedConstraintsPacked and pendingJobs.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ConstraintTracker : ConstraintSource, SizeProvider {

    @JvmField
    var cachedConstraintsPacked: Long = 0L

    // Callers of getConstraints() waiting for usable constraints
    @JvmField
    var pendingJobs: ArrayList<Continuation<Unit>> = ArrayList()

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        // The value is stored before the child is measured, so resuming parked callers is
        // requested during this same measure pass.
        setPackedSize(constraints)
        return with(measurable.measure(constraints)) {
            scope.layout(width, height, emptyMap()) { placeRelative(0, 0) }
        }
    }

    override suspend fun getConstraints(): SizeValue {
        if (cachedConstraintsPacked.isPacked()) {
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    continuation = cont
                    pendingJobs.add(cont)
                }
            } finally {
                // Runs both after a resume and on cancellation, so a cancelled caller leaves the
                // list and is never resumed later.
                pendingJobs.remove(continuation)
            }
        }

        // An unbounded side is reported as undefined
        val packed = cachedConstraintsPacked
        val maxWidth = packed.maxWidth()
        val width: Dimension = if (maxWidth != Int.MAX_VALUE) PixelDimension(maxWidth) else UndefinedDimension
        val maxHeight = packed.maxHeight()
        val height: Dimension = if (maxHeight != Int.MAX_VALUE) PixelDimension(maxHeight) else UndefinedDimension
        // For example, a max width of 300 with an unbounded height gives
        // SizeValue(PixelDimension(300), UndefinedDimension).
        return SizeValue(width, height)
    }

    fun setPackedSize(value: Long) {
        cachedConstraintsPacked = value

        if (!cachedConstraintsPacked.isPacked() && pendingJobs.isNotEmpty()) {
            // A fresh list is swapped in before resuming, so any add or remove a resumed caller
            // makes goes to the new list rather than the one being iterated.
            val pendingJobsCopy = pendingJobs
            pendingJobs = ArrayList()

            pendingJobsCopy.forEach { job -> job.resume(Unit) }
        }
    }
}
