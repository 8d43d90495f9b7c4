@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.jvm.internal.SuspendFunction

/**
 * Adapter: the body CursorAnimationState.snapToVisibleAndAnimate launches ($2$1: cancel and join
 * the old job, then blink the cursor) under an invented name. The library class is package private,
 * so it is made by reflection and handed every call.
 */
class StoreSubscriber(oldJob: Job?, slot: JobSlot, completion: st?, kind: Byte) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> by newBody(oldJob, slot), SuspendFunction

@Suppress("UNCHECKED_CAST")
private fun newBody(oldJob: Job?, slot: JobSlot): kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    val type = Class.forName(
        "androidx.compose.foundation.text.input.internal.CursorAnimationState\$snapToVisibleAndAnimate\$2\$1")
    val constructor = type.declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(oldJob, slot.state, null) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
}
