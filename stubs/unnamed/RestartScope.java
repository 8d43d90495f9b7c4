package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.ScopeUpdateScope under the invented name RestartScope; the same
 * restart scope as mw1 and ScopeUpdateScope, its block set in the field updateBlock.
 */
public class RestartScope extends ScopeUpdateScope {
    public Function2 updateBlock;

    public RestartScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 restartBlock() {
        return updateBlock != null ? updateBlock : super.restartBlock();
    }
}
