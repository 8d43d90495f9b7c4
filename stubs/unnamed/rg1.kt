package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter: kotlinx.coroutines.flow.internal.NopCollector (internal) under its shrunk name; f is the
 * instance.
 */
object rg1 {
    @JvmField val f: FlowCollector<Any?> = FlowCollector { }
}
