/*
 * A single FlowCollector whose emit behaves one of three ways, chosen by the constructor and
 * stored in kind, with source, state and predicate holding differently typed values for each kind
 * and cast back in emit. Kind 0 drops values while a predicate holds and keeps the switch in a
 * DocumentFilter. Kind 1 runs a query lambda against a RoomDatabase through
 * SharedUtils.runQuerySuspending for each emission and emits the result downstream. Kind 2 hands
 * each value to the wrapped collector through FlowUtils.runInContextUndispatched, using the
 * context and a value computed once from it.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class FlowTransform : FlowCollector<Any?> {
    val kind: Byte
    val source: Any
    val state: Any
    val predicate: Any

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 2
        this.source = context
        // Computed once here and passed to every later emit call, rather than recomputed per
        // value.
        this.state = SharedUtils.countThreadContext(context)
        // Wrapping emit as a suspend lambda lets kind 2 pass it to FlowUtils like any other
        // action.
        val emitDownstream: suspend (Any?) -> Unit = { collector.emit(it) }
        this.predicate = emitDownstream
    }

    override suspend fun emit(value: Any?) {
        when (this.kind.toInt()) {
            0 -> {
                val guard = source as DocumentFilter
                val downstream = state as FlowCollector<Any?>
                // The passed flag lives on the DocumentFilter, not on this collector, so the
                // switch persists across emits and is seen by anything else holding the same
                // filter.
                if (guard.passed) {
                    downstream.emit(value)
                    return
                }
                val check = predicate as suspend (Any?) -> Boolean
                val stop = check(value)

                // Once a value fails the check, everything after it passes through.
                if (!stop) {
                    guard.passed = true
                    downstream.emit(value)
                }
            }
            1 -> {
                val collector = state as FlowCollector<Any?>
                // The incoming value is not passed to the query; each upstream emission only
                // triggers one run and one emitted result.
                val result = SharedUtils.runQuerySuspending(source as RoomDatabase, true, false, predicate as (Any?) -> Any?)
                collector.emit(result)
            }
            else -> {
                val context = source as CoroutineContext
                FlowUtils.runInContextUndispatched(context, value, state, predicate as suspend (Any?) -> Unit)
            }
        }
    }

    constructor(source: DocumentFilter, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        this.kind = 0
        this.source = source
        this.state = collector
        this.predicate = predicate
    }

    constructor(collector: FlowCollector<Any?>, database: RoomDatabase, query: (Any?) -> Any?) {
        this.kind = 1
        this.state = collector
        this.source = database
        this.predicate = query
    }
}
