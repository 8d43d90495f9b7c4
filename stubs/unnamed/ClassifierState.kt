package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex

/** Own type: the text-classifier state of foundation's selection code, with only what SuggestSelectionCoroutine reads. */
abstract class ClassifierState {
    val mutex = Mutex()
    abstract val state: MutableState<Any?>
    abstract fun locales(): LocaleList
    abstract fun requestClassification(text: CharSequence, range: SelectionResult, classifier: TextClassifier)
    abstract fun classify(text: CharSequence, range: SelectionResult, classification: TextClassification?): Any?
}
