/*
 * Compose modifier element that carries one ValueKey into a ValueModifierNode: create builds the
 * node holding the key, and update writes the key into a reused node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ValueElement extends ModifierNodeElement {

    public final ValueKey value;

    public ValueElement(ValueKey value) {
        this.value = value;
    }

    @Override
    public final Modifier.Node create() {
        ValueModifierNode node = new ValueModifierNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        ((ValueModifierNode) node).value = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Keys are compared by reference, and hashCode stays consistent because identical keys have
     * equal hash codes. Compose calls update on the node only when the new element is not equal to
     * the old one.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValueElement)) {
            return false;
        } else {
            ValueKey otherValue = ((ValueElement) other).value;
            return this.value == otherValue;
        }
    }

}
