package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: LayoutNodeLayoutDelegate's LookaheadPassDelegate (private state) under an invented
 * name: its pass state, constraints, measure block, parent data and placement flag.
 */
public final class LookaheadPass {
    public LayoutPassState passState;
    public long constraints;
    public Function0 measureBlock;
    public Object parentData;
    public boolean parentDataDirty = true;
    public boolean placedByParent;
}
