/*
 * Pointer node that publishes a cursor icon to an icon service read from a local. A type-4 event
 * marks a dismiss as pending and, unless the descendant visitor clears the flag, publishes the
 * icon of an ancestor found by the visitor, or else its own. A type-5 event, cancelled input or
 * detaching runs dismissOnce, which lets that ancestor republish or clears the target.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import java.util.List;

/**
 * Pointer node that tracks enter and exit events and hands its icon, or one found among
 * its ancestors, to the icon service.
 */
public abstract class DismissibleScreen extends BaseNode implements TraversableNode, PointerHandlerNode, CompositionLocalConsumerModifierNode {

    /**
     * Set by a type-4 event. dismissOnce acts only while this is set and clears it first, so
     * repeated cancels, exits and detaches act only once.
     */
    public boolean dismissPending;
    public TouchConfig touchConfig;
    public PointerIcon icon;

    public DismissibleScreen(PointerIcon icon, TouchConfig touchConfig) {
        this.touchConfig = touchConfig;
        this.icon = icon;
    }

    public final void dismissIfAllowed() {
        FlagRef flag = new FlagRef();
        flag.value = true;
        // The flag starts true; only a visitor that clears it during the descendant walk prevents
        // the fallback.
        NodeTraversal.visitDescendants(this, new DescendantVisitor(flag));
        if (flag.value) {
            applyFallbackTarget();
        }
    }

    public final void applyFallbackTarget() {
        ValueRef found = new ValueRef();
        NodeTraversal.visitAncestors(this, new AncestorVisitor(found, (byte) 1));
        DismissibleScreen ancestor = (DismissibleScreen) found.value;
        // The ancestor's icon is preferred. When there is no ancestor, or its icon is null, this
        // node's own icon is used.
        PointerIcon target = ancestor != null ? ancestor.icon : null;
        if (target == null) {
            target = this.icon;
        }
        setTarget(target);
    }

    /**
     * Whether pointers of the given type are handled.
     *
     * @param keyCode The pointer type to check.
     */
    public boolean isTerminalKey(int keyCode) {
        // Returns false only for types 3 and 4; every other type is handled.
        return keyCode != 3 && keyCode != 4;
    }

    public void setTarget(PointerIcon scope) {
        PointerIconService service = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalPointerIconService());
        // Without an icon service the call does nothing.
        if (service != null) {
            service.setIcon(scope);
        }
    }

    public final void dismissOnce() {
        if (dismissPending) {
            dismissPending = false;
            // Only an attached node looks up ancestors; a detached node just clears the pending
            // flag.
            if (isAttached) {
                ValueRef found = new ValueRef();
                NodeTraversal.visitAncestors(this, new AncestorVisitor(found, (byte) 2));
                DismissibleScreen ancestor = (DismissibleScreen) found.value;
                if (ancestor != null) {
                    ancestor.applyFallbackTarget();
                    return;
                }
                setTarget(null);
            }
        }
    }

    @Override
    public final void onCancelPointerInput() {
        dismissOnce();
    }

    @Override
    public final void onDetach() {
        dismissOnce();
    }

    @Override
    public final void onPointerEvent(PointerEventData pointerEvent, PointerEventPass pass, long bounds) {
        // Only the Main pass is handled, and only the first change with a handled type decides the
        // outcome; later changes are ignored.
        if (pass != PointerEventPass.Main) return;
        List<PointerChange> list = pointerEvent.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (isTerminalKey(list.get(i).type)) {
                if (pointerEvent.type == 4) {
                    dismissPending = true;
                    dismissIfAllowed();
                    return;
                }
                if (pointerEvent.type == 5) {
                    dismissOnce();
                }
                return;
            }
        }
    }

    @Override
    public final long getTouchBounds() {
        // Without a touch config there are no extra bounds. Otherwise the fixed values 10, 40, 10
        // and 40 are converted to pixels with the owner's density and packed.
        if (touchConfig == null) return TouchBounds.NONE;
        DensityScale density = new DensityScale(DelegatableNodeKt.requireDensity(this));
        int kind = TouchBounds.KIND;
        return TouchBounds.pack(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
    }
}
