/*
 * Forwards a, with its arguments unchanged, to WorkManager's WorkerWrapperKt.awaitWithin.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapperKt;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;

/** Adapter: androidx.work.impl.WorkerWrapperKt under its shrunk name; a is awaitWithin. */
public final class qy2 {
    private qy2() {
    }

    public static Object a(ListenableFuture future, ListenableWorker worker, Continuation continuation) {
        return WorkerWrapperKt.awaitWithin(future, worker, continuation);
    }
}
