@file:JvmName("ZnKinds")

package unnamed

import kotlinx.coroutines.CopyableThreadContextElement

/**
 * The merged lambda class zn made by its kind, as the shrunk code writes `zn(kind)`. Kind 11 is
 * the fold step of kotlinx.coroutines hasCopyableElements: (found, element) -> found or element is
 * a CopyableThreadContextElement; it is the only kind made this way.
 */
fun zn(@Suppress("UNUSED_PARAMETER") kind: Byte): (Any?, Any?) -> Any? =
    { found, element -> found as Boolean || element is CopyableThreadContextElement<*> }
