/*
 * Asks a TextClassifier to suggest a selection around the given range, using the state holder's
 * locales. On API 31 and later, when the suggestion carries a classification, the result is
 * classified and stored in the shared state under its mutex. Otherwise the state holder is asked
 * to request a classification. The suggested range is returned either way.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class SuggestSelectionCoroutine(
    private val offset: SelectionResult,
    private val stateHolder: ClassifierState,
    private val text: CharSequence,
) {
    suspend operator fun invoke(classifier: TextClassifier): SelectionResult {
        val start = offset.start
        val end = offset.end

        val builder = TextSelection.Request.Builder(text, start, end)
        val brushBuilder = builder.setDefaultLocales(stateHolder.locales())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SelectionApi31.configure(brushBuilder)
        }

        val selection = classifier.suggestSelection(brushBuilder.build())

        val range = SelectionResult(selection.selectionStartIndex, selection.selectionEndIndex)
        // Below API 31 the classification field is not read, so classification goes through the
        // separate request path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || selection.textClassification == null) {
            stateHolder.requestClassification(text, range, classifier)
        } else {
            val classification = selection.textClassification
            val classified = stateHolder.classify(text, range, classification)

            stateHolder.mutex.withLock {
                stateHolder.state.value = classified
            }
        }
        return range
    }
}
