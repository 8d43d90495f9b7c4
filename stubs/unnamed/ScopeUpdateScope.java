package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.ScopeUpdateScope under the same simple name in package unnamed;
 * the restart scope Composer.endRestartGroup gives, already handed to the real scope's updateScope.
 * Its callers set the restart block in the field block; updateScope forwards to the real scope.
 */
public class ScopeUpdateScope extends mw1 implements androidx.compose.runtime.ScopeUpdateScope {
    public Function2 block;
    private final androidx.compose.runtime.ScopeUpdateScope real;

    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        this.real = real;
    }

    @Override
    protected Function2 restartBlock() {
        return block != null ? block : super.restartBlock();
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        real.updateScope(block);
    }
}
