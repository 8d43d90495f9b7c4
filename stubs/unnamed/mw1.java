package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.ScopeUpdateScope (the runtime's RecomposeScopeImpl) under its
 * shrunk name; d is the restart block. xj0.r hands this object to the real scope's updateScope, so
 * the runtime reaches d through invoke when it recomposes the scope.
 */
public class mw1 implements Function2<Composer, Integer, Unit> {
    public Function2 d;

    /** The restart block; an alias subclass with its own field gives that one when it is set. */
    protected Function2 restartBlock() {
        return d;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        restartBlock().invoke(LibraryValues.in(composer), changed);
        return Unit.INSTANCE;
    }
}
