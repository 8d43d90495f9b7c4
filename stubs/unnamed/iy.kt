package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Adapter: the suspend lambda of kotlinx.coroutines.flow launchIn (kind 1: collect the flow and
 * drop its values; ForegroundNotificationJob only builds kind 14, Room's table refresh) under its
 * shrunk name.
 */
class iy(private val flow: Any?, completion: st?, private val kind: Byte) : eh2(2, completion), ej0 {
    private var started = false

    override fun o(completion: st, value: Any?): st = iy(flow, completion, kind)

    override fun g(first: Any?, second: Any?): Any? = (o(second as st, first) as iy).s(Unit)

    override fun s(result: Any?): Any? {
        if (started) {
            m21.I(result)
            return Unit
        }
        started = true
        val outcome = (flow as ae0).a(FlowCollector { }, this)
        return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
    }
}
