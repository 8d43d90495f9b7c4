package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Adapter: members the shrunk build merged into da1, only those callers use: c0 is Compose's
 * onKeyEvent, H is kotlin.io.CloseableKt.closeFinally, l0 is kotlinx.coroutines' runBlocking, F is
 * Flow.buffer; e0 is the app's pad-or-touch check.
 */
public final class da1 {
    private da1() {
    }

    /** e0: whether a pad or keys drive the UI (InputState's mode is not Touch), read as Compose state. */
    public static boolean e0(androidx.compose.runtime.Composer composer) {
        return v21.f(InputState.inputMode, composer).getValue() != InputMode.Touch;
    }

    public static lb1 c0(Modifier modifier, Function1 onKeyEvent) {
        return lb1.of(KeyInputModifierKt.onKeyEvent(lb1.real(modifier), onKeyEvent));
    }

    public static void H(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object l0(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    /** kotlinx.coroutines' Flow.buffer(capacity). */
    public static ae0 F(Object flow, int capacity) {
        Flow buffered = FlowKt.buffer((Flow) flow, capacity, BufferOverflow.SUSPEND);
        return buffered::collect;
    }
}
