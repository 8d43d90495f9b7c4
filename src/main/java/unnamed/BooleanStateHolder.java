package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanStateHolder extends StateHolder
{
    public final MutableStateFlow visibleState;
    public MutableStateFlow sink;
    public ClickAction source;

    /**
     * Starts false; isRunning reads the current value of visibleState.
     */
    public BooleanStateHolder() {
        this.visibleState = StateFlows.create(Boolean.FALSE);
    }

    public final boolean isRunning() {
        return ((Boolean)this.visibleState.getValue()).booleanValue();
    }
}
