package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter: the suspend lambda of kotlinx.coroutines.flow launchIn (kind 1: collect the flow and
 * drop its values; ForegroundNotificationJob only builds kind 14, Room's table refresh) under its
 * shrunk name.
 */
class iy(private val flow: Any?, completion: st?, private val kind: Byte) : eh2(2, completion), ej0 {
    private var started = false

    override fun o(completion: st, value: Any?): st = iy(flow, completion, kind)

    override fun g(first: Any?, second: Any?): Any? = (o(second as st, first) as iy).s(gr2.a)

    override fun s(result: Any?): Any? {
        if (started) {
            m21.I(result)
            return gr2.a
        }
        started = true
        val outcome = (flow as ae0).a(FlowCollector { }, this)
        return if (outcome === iv.COROUTINE_SUSPENDED) outcome else gr2.a
    }
}
