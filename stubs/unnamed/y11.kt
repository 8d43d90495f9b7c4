@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("y11")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Adapter: androidx.compose.runtime.Updater under its shrunk name; y(setter, composer, value) is
 * Updater.set, w(composer) is Updater.reconcile with ComposeUiNode.ApplyOnDeactivatedNodeAssertion.
 */
@Suppress("UNCHECKED_CAST")
fun y(setter: zn, composer: Composer, value: Any?) {
    Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
}

fun w(composer: Composer) {
    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
}
