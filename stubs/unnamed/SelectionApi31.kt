package unnamed

import android.view.textclassifier.TextSelection

/** Adapter: foundation's API 31 text-selection helper; asks for the classification with the selection. */
object SelectionApi31 {
    @android.annotation.SuppressLint("NewApi")
    fun configure(builder: TextSelection.Request.Builder) = builder.setIncludeTextClassification(true)
}
