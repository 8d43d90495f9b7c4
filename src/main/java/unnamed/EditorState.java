/*
 * Holds the editing and selection state of a text field. Observable values are each made through
 * d31.v and read back with getValue and a cast, and plain fields hold the layout, editor and
 * colours. The constructor seeds a gt0 and gives three gu handlers, which differ only by variant
 * byte, a reference to this object. getLayoutOrNull filters out unusable layouts, and the two
 * setters box packed longs into em2 before storing.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.graphics.Paint;

public final class EditorState {
    public sl2 selection;
    public ez0 textLayout;
    public ra densityProvider;
    public m10 editor;
    public final mw1 isFocused;
    public final jd2 scope;
    public final gt0 undoManager;
    public final um1 selectionVisible;
    public final um1 handleSize;
    public final um1 handleState;
    public final um1 cursorMode;
    public final um1 showCursor;
    public final um1 showStartHandle;
    public final um1 showEndHandle;
    public final um1 showToolbar;
    public boolean needsLayout;
    public final um1 clipboard;
    public final oy0 textDelegate;
    public final um1 isStartHandleDragging;
    public final um1 isEndHandleDragging;
    public aj0 selectionColors;
    public final gu startHandleGesture;
    public final gu endHandleGesture;
    public final gu cursorGesture;
    public final Paint lastUpdateTime;
    public long highlightColor;
    public final um1 selectionPosition;
    public final um1 dragPosition;

    public EditorState(m10 editor, mw1 isFocused, jd2 scope) {
        this.editor = editor;
        this.isFocused = isFocused;
        this.scope = scope;
        // f and g of the gt0 are both built from the same text sa.a and the range taken from the
        // kl2, so they start in step.
        gt0 manager = new gt0();
        ra text = sa.a;
        long range = em2.b;
        kl2 value = new kl2(text, range, null);
        manager.f = value;
        manager.g = new d90(text, value.b);
        this.undoManager = manager;
        Boolean bool = Boolean.FALSE;
        this.selectionVisible = d31.v(bool);
        // handleSize starts at a DpValue of 0.0F.
        this.handleSize = d31.v(new DpValue(0.0F));
        this.handleState = d31.v(null);
        this.cursorMode = d31.v(HandleState.None);
        this.showCursor = d31.v(bool);
        this.showStartHandle = d31.v(bool);
        this.showEndHandle = d31.v(bool);
        this.showToolbar = d31.v(bool);
        // needsLayout starts true and clipboard starts TRUE, while every other boolean state
        // starts FALSE.
        this.needsLayout = true;
        this.clipboard = d31.v(Boolean.TRUE);
        this.textDelegate = new oy0(scope);
        this.isStartHandleDragging = d31.v(bool);
        this.isEndHandleDragging = d31.v(bool);
        this.selectionColors = new yt0((byte) 10);
        // Each gu holds this EditorState, so all three handlers read and write the same fields.
        // Bytes 1, 2 and 3 pick their behaviour.
        this.startHandleGesture = new gu(this, (byte) 1);
        this.endHandleGesture = new gu(this, (byte) 2);
        this.cursorGesture = new gu(this, (byte) 3);
        this.lastUpdateTime = gv0.c();
        this.highlightColor = xm.g;
        // selectionPosition and dragPosition both start at em2.b, the same range the gt0 was
        // seeded with.
        this.selectionPosition = d31.v(new em2(range));
        this.dragPosition = d31.v(new em2(range));
    }

    public final HandleState getCursorMode() {
        return (HandleState) this.cursorMode.getValue();
    }

    public final boolean isSelectionVisible() {
        // The stored Boolean is unboxed, so putting null into selectionVisible would make this
        // throw NullPointerException.
        return (Boolean) this.selectionVisible.getValue();
    }

    public final ez0 getLayoutOrNull() {
        ez0 result = this.textLayout;
        // Returns null both when no layout is set and when V() is false, so callers handle the two
        // cases the same way.
        if (result == null || !result.V()) {
            result = null;
        }
        return result;
    }

    public final yl2 getHandleState() {
        // handleState starts as null, so this returns null until a value is stored.
        return (yl2) this.handleState.getValue();
    }

    public final void setDragPosition(long newValue) {
        // Every call wraps the long in a new em2 before setting the state.
        this.dragPosition.setValue(new em2(newValue));
    }

    public final void setSelectionPosition(long newValue) {
        this.selectionPosition.setValue(new em2(newValue));
    }
}
