/*
 * Holds a boolean state flow that starts as false; isRunning reads its current value. The sink and
 * source fields are public and are set by other code.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BooleanStateHolder extends StateHolder
{
    public final MutableStateFlow visibleState;
    public MutableStateFlow sink;
    public ClickAction source;

    public BooleanStateHolder() {
        this.visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final boolean isRunning() {
        return ((Boolean)this.visibleState.getValue()).booleanValue();
    }
}
