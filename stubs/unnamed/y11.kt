@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Adapter: androidx.compose.runtime.Updater under its shrunk name; y(setter, composer, value) is
 * Updater.set, w(composer) is Updater.reconcile with ComposeUiNode.ApplyOnDeactivatedNodeAssertion.
 */
object y11 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(setter: (Any?, Any?) -> Any?, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    @JvmStatic
    fun w(composer: Composer) {
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }
}
