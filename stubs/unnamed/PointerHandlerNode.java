package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * Adapter: androidx.compose.ui.node.PointerInputModifierNode (its onPointerEvent and touch bounds
 * have mangled names Java cannot override) under an invented name; bounds are packed longs.
 */
public interface PointerHandlerNode {
    void onPointerEvent(PointerEventData pointerEvent, PointerEventPass pass, long bounds);

    void onCancelPointerInput();

    long getTouchBounds();
}
