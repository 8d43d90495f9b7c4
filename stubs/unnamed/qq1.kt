package unnamed

import android.view.textclassifier.TextClassifier

/**
 * Own type for the holder of Compose's text classifier: e guards it, f is the classifier made last.
 */
interface qq1 {
    val e: he1
    val f: TextClassifier?
}
