package unnamed;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapter: androidx.compose.foundation.text.input.internal.CursorAnimationState (final) under an
 * invented name, wrapping it; ref is its private animationJob slot (read by reflection, as its
 * accessor is synthetic).
 */
public final class JobSlot {
    public final CursorAnimationState state;
    public final AtomicReference ref;

    public JobSlot(CursorAnimationState state) {
        this.state = state;
        try {
            Field field = CursorAnimationState.class.getDeclaredField("animationJob");
            field.setAccessible(true);
            this.ref = (AtomicReference) field.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
