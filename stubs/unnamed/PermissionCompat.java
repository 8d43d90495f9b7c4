package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobNode;

import java.util.concurrent.CancellationException;

/**
 * Adapter: androidx.core.content.ContextCompat under an invented name, with static members of other
 * classes that R8 merged into it: checkSelfPermission = ContextCompat.checkSelfPermission,
 * cancelScope = kotlinx.coroutines.JobKt.cancel(CoroutineContext, CancellationException),
 * newContext = JobKt.getJob(CoroutineContext), startJoin = JobKt.invokeOnCompletion(Job,
 * invokeImmediately, JobNode); padding = foundation PaddingKt.padding(horizontal, vertical), as y4.H.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void cancelScope(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static Job newContext(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle startJoin(Job job, boolean invokeImmediately, JobNode handler) {
        return JobKt.invokeOnCompletion(job, invokeImmediately, handler);
    }

    public static UiModifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return UiModifier.of(y4.H(modifier, horizontal, vertical));
    }

    /** padding under the names StorageSizeContent uses: paddingHorizontal (its defaults mask), paddingSymmetric, paddingAll. */
    public static UiModifier paddingHorizontal(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier paddingSymmetric(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    public static UiModifier paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return UiModifier.of(y4.G(modifier, all));
    }

    public static final ShapeSpec rectangleShape = ComposeUi.RECTANGLE_SHAPE;
}
