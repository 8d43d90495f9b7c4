package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Adapter: kotlinx.coroutines.flow.Flow under its shrunk name; d is collect. */
public interface na0 extends Flow {
    default Object d(Object collector, kotlin.coroutines.Continuation completion) {
        return collect((FlowCollector) collector, completion);
    }
}
