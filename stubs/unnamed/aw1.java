package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Adapter: kotlinx.coroutines.flow.FlowCollector under its shrunk name. */
public interface aw1 extends FlowCollector {
}
