package unnamed

import kotlin.coroutines.Continuation

/** Adapter: an unidentified library block under an invented name, made from a runner; no member is called. */
class TaskBlock(@JvmField val runner: TaskRunner?, @JvmField val completion: Continuation<Any?>?)
