package unnamed

/** Own type: the flag kotlinx's dropWhile collector keeps (FlowTransform kind 0): whether a value has passed. */
class DocumentFilter {
    @JvmField
    var passed: Boolean = false
}
