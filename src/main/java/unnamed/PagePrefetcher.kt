/*
 * Keeps a lazy list scrolled around a requested item and runs a progress animation. prefetch
 * checks whether the item's layout entry lies fully in the viewport and otherwise scrolls the
 * preceding item to the top. runProgress animates progress to one, notifying the listener, then
 * clears the running flag.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyListState
import java.util.ArrayList

class PagePrefetcher(private val items: ArrayList<Any?>,
                     private val request: ScrollRequest,
                     private val listState: LazyListState,
                     private val forward: Boolean) {

    // Scrolls so the item before the requested one leads, unless the requested item is already fully visible.
    suspend fun prefetch() {
        // An item missing from items gives -1, which is coerced to 0, so the first item is used.
        val anchorIndex = items.indexOf(request.item).coerceAtLeast(0)
        val pagesSnapshot = listState.layoutInfo
        val pages = pagesSnapshot.visibleItemsInfo
        val pageSize = pagesSnapshot.viewportEndOffset
        val anchorPage = pages.firstOrNull { it.index == anchorIndex }
        if (anchorPage != null) {
            // For example, offset 10 and size 200 end at 210, within a viewport end of 300, so no
            // scroll happens.
            if (anchorPage.offset >= 0 && anchorPage.offset + anchorPage.size <= pageSize) {
                return
            }
        }
        // An anchor of 0 targets item 0 itself.
        val target = (anchorIndex - 1).coerceAtLeast(0)
        // Forward requests scroll with animation, while others jump at once.
        if (forward) {
            listState.animateScrollToItem(target)
        } else {
            listState.scrollToItem(target)
        }
    }

    suspend fun runProgress(reset: Boolean, animator: ProgressAnimator,
                            spec: AnimationSpec<Float>, listener: ProgressListener) {
        val progress = animator.progress
        try {
            if (reset) {
                progress.snapTo(0f)
            }
            progress.animateTo(1f, spec) { notifyProgress(listener, animator) }
        } finally {
            // The running flag is cleared whether the animation finishes or fails.
            animator.isAnimating.value = false
        }
    }
}
