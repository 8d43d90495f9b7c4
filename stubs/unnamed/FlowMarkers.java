package unnamed;

/** Adapter: kotlinx.coroutines.flow's NO_VALUE symbol (SharedFlowKt.NO_VALUE) under an invented holder. */
public final class FlowMarkers {
    public static final Object NO_VALUE = kotlinx.coroutines.flow.SharedFlowKt.NO_VALUE;

    private FlowMarkers() {
    }
}
