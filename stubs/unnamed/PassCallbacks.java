package unnamed;

/**
 * Adapter: LayoutNodeLayoutDelegate's MeasurePassDelegate (private state) under an invented name:
 * the flags LayoutPassState sets and its cached parent data.
 */
public final class PassCallbacks {
    public final LayoutPassState passState;
    public Object parentData;
    public boolean parentDataDirty = true;
    public boolean placingChildren;
    public boolean remeasured;
    public boolean lookaheadRemeasured;
    public boolean lookaheadRelaidOut;

    public PassCallbacks(LayoutPassState passState) {
        this.passState = passState;
    }
}
