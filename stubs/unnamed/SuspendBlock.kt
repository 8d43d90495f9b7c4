package unnamed

/** Adapter: a suspend block (kotlin.jvm.functions.Function2 of scope and continuation) under an invented name. */
typealias SuspendBlock = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
