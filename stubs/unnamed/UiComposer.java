package unnamed;

/**
 * Adapter: androidx.compose.runtime.Composer under the invented name UiComposer; the same composer
 * as xj0 and Composer. shouldRender(flags, changed) is shouldExecute with its arguments swapped,
 * skipGroup skipToGroupEnd, endGroup(isNode) endNode or endReplaceGroup; the current
 * CompositionLocalMap comes as a LocalValueMap.
 */
public class UiComposer extends Composer {
    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final boolean shouldRender(int flags, boolean changed) {
        return shouldExecute(changed, flags);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    @Override
    public LocalValueMap getCurrentCompositionLocalMap() {
        return (LocalValueMap) vo1.of(real.getCurrentCompositionLocalMap());
    }
}
