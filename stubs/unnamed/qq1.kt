package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex

/**
 * Own type for the holder of Compose's text classifier: e guards it, f is the classifier made last.
 */
interface qq1 {
    val e: Mutex
    val f: TextClassifier?
}
