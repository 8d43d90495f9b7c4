package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Adapter: kotlinx.coroutines.flow.FlowCollector under its shrunk name. */
public interface be0 extends FlowCollector<Object> {
}
