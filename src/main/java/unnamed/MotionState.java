/*
 * Scroll-like state that keeps int bounds and a current position in rm1 holders and drives motion
 * through a Compose ScrollableState built on a v31 callback. The d62 methods delegate: d and e go
 * to that ScrollableState, b reports whether it is scrolling, and a and c read derived states
 * computed by r80 variants 3 and 2. SPRING_SPEC is a Saver with an x42 save side and a y42 restore
 * side.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MotionState implements d62 {
    public static final Saver SPRING_SPEC;
    public float accumulated;
    public final rm1 minValue;
    public final rm1 maxValue;
    public final rm1 currentValue;
    public final um1 isRunning;
    public final yc1 gestureState;
    public final rm1 targetValue;
    public final ScrollableState animator;
    public final State isAtStart;
    public final State isAtEnd;

    /**
     * Only minValue comes from the argument; maxValue and currentValue start at 0 and targetValue
     * at Integer.MAX_VALUE.
     */
    public MotionState(int minValue) {
        this.minValue = new rm1(minValue);
        this.maxValue = new rm1(0);
        this.currentValue = new rm1(0);
        this.isRunning = d31.v(Boolean.FALSE);
        this.gestureState = new yc1();
        this.targetValue = new rm1(Integer.MAX_VALUE);
        // The ScrollableState's delta callback is this v31, which holds this MotionState.
        v31 dispatcher = new v31(this, (byte) 13);
        this.animator = ScrollableStateKt.ScrollableState(dispatcher);
        // derivedStateOf recomputes only when the snapshot state read inside r80 changes, so
        // repeated reads of a and c are cheap.
        this.isAtStart = SnapshotStateKt.derivedStateOf(new r80(this, (byte) 2));
        this.isAtEnd = SnapshotStateKt.derivedStateOf(new r80(this, (byte) 3));
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.isAtEnd.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.animator.isScrollInProgress();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.isAtStart.getValue()).booleanValue();
    }

    @Override
    public final Object d(MutatePriority priority, ej0 block, tt continuation) {
        Object result = this.animator.scroll(priority, block, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends, and any other completed
        // result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final float e(float delta) {
        // Returns the part of delta that the ScrollableState reports as consumed.
        return this.animator.dispatchRawDelta(delta);
    }

    static {
        x42 first = new x42((byte) 3);
        y42 second = new y42((byte) 4);
        SPRING_SPEC = SaverKt.Saver(first, second);
    }
}
