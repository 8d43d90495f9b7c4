package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Adapter: kotlinx.coroutines.flow.Flow under its shrunk name; a is collect. */
public interface ae0 extends Flow<Object> {
    default Object a(FlowCollector<Object> collector, st continuation) {
        return collect(collector, continuation);
    }
}
