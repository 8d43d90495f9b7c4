package unnamed

/** Own type: told each animation frame of PagePrefetcher.runProgress; notifyProgress hands it the value. */
fun interface ProgressListener {
    fun onProgress(value: Float)
}

fun notifyProgress(listener: ProgressListener, animator: ProgressAnimator) = listener.onProgress(animator.progress.value)
