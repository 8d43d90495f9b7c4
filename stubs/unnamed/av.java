package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Adapter: kotlinx.coroutines.CoroutineDispatcher under its shrunk name; R is dispatch. */
public abstract class av extends CoroutineDispatcher {
    public abstract void R(yu context, Runnable block);

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        R(yu.of(context), block);
    }
}
