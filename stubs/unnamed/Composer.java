package unnamed;

/**
 * Adapter: androidx.compose.runtime.Composer under the invented name Composer; the same composer as
 * xj0, with the alias members its callers use. Fields (read again after every call that moves
 * through the slot table, like S and T): inserting, compositeKeyHash and compoundKeyHash (the Long
 * composite key hash). Methods: startGroup startReplaceGroup, endBlock(isNode) and end(isNode)
 * endNode or endReplaceGroup, shouldExecute(flags, changed) with its arguments swapped,
 * currentLocals / currentScope / currentCompositionLocalMap the current CompositionLocalMap,
 * consume of a ProvidedLocal; endRestartGroup gives the restart scope whose block field the
 * callers set.
 */
public class Composer extends xj0 {
    public boolean inserting;
    public long compositeKeyHash;
    public long compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = S;
        compositeKeyHash = T;
        compoundKeyHash = T;
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endBlock(boolean isNode) {
        p(isNode);
    }

    public final void end(boolean isNode) {
        p(isNode);
    }

    public final boolean shouldExecute(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public final CompositionLocals currentLocals() {
        return (CompositionLocals) l();
    }

    public final LocalMap currentScope() {
        return (LocalMap) l();
    }

    public final LocalMap currentCompositionLocalMap() {
        return (LocalMap) l();
    }

    public final Object consume(ProvidedLocal local) {
        return consume(local.real);
    }

    @Override
    public RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope(scope);
        scope.updateScope(restart);
        return restart;
    }
}
