package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: HoverIconModifierNode's ancestor walks (shrunk lambdas; kind its id): the nearest
 * ancestor with the pointer in it goes into found and ends the walk.
 */
public final class AncestorVisitor extends db0 implements Function1<Object, Object> {
    public final ValueRef found;

    public AncestorVisitor(ValueRef found, byte kind) {
        super(kind);
        this.found = found;
    }

    @Override
    public Object invoke(Object node) {
        if (((DismissibleScreen) node).dismissPending) {
            found.value = node;
            return false;
        }
        return true;
    }
}
