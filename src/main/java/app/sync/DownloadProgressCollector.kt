/*
 * Forwards every download event to eventReducer, together with the web view model and the update
 * state it was built with, one event at a time in emission order.
 */
package app.sync

import app.config.UpdateEvent
import app.jobs.UpdateProcessing
import app.jobs.WebViewModel
import app.jobs.eventReducer
import kotlinx.coroutines.flow.FlowCollector

/** R8 lambda group of collectors: kind 6 hands each download event to the screen's eventReducer. */
class DownloadProgressCollector(private val viewModel: WebViewModel, private val kind: Int, private val state: UpdateProcessing) :
    FlowCollector<UpdateEvent> {
    override suspend fun emit(value: UpdateEvent) {
        eventReducer(value, viewModel, state)
    }
}
