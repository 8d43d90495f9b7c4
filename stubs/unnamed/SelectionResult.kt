package unnamed

/** Own type: foundation's TextRange as SuggestSelectionCoroutine holds it (start, end). */
class SelectionResult(val start: Int, val end: Int)
