/*
 * A cold flow that emits, to each collector, the single value it was built with, then completes.
 */
package app.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** R8 lambda group of flowOf(value): kind 2 emits the config it holds. */
class StoreAction(private val kind: Int, private val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
