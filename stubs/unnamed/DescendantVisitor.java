package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

/** Adapter: HoverIconModifierNode's descendant check (a shrunk lambda): a descendant with the pointer in it clears the flag and ends the walk. */
public final class DescendantVisitor implements Function1<Object, Object> {
    public final FlagRef flag;

    public DescendantVisitor(FlagRef flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (((DismissibleScreen) node).dismissPending) {
            flag.value = false;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
