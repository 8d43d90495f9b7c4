package unnamed;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.ComposedModifierKt under its shrunk name; N is materializeModifier; d is ui-graphics' Color(argb) (its packed value). Also coroutine members: F intercepted, w createCoroutineUnintercepted(receiver, completion, block), Y updateThreadContext, R restoreThreadContext; Room: C getCoroutineContext. */
public final class sx2 {
    private sx2() {
    }

    public static long d(long argb) {
        return LibraryModifiers.argb(argb);
    }

    public static lb1 N(Composer composer, Modifier modifier) {
        return lb1.of(ComposedModifierKt.materializeModifier(composer, lb1.real(modifier)));
    }

    public static Continuation F(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Takes the receiver first and the block last, unlike the library, which takes the block
     * first, then the receiver and completion.
     */
    public static Continuation w(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Object Y(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void R(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Room's RoomDatabase.getCoroutineContext(inTransaction). */
    public static Object C(Object database, boolean inTransaction, Continuation continuation) {
        return DBUtil.getCoroutineContext((RoomDatabase) database, inTransaction, continuation);
    }
}
