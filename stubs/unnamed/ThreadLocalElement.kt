package unnamed

import kotlinx.coroutines.asContextElement

/** Adapter: kotlinx.coroutines' ThreadLocalElement (internal), made by ThreadLocal.asContextElement. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ThreadLocalElement(value: Any?, threadLocal: ThreadLocal<*>) = (threadLocal as ThreadLocal<Any?>).asContextElement(value)
