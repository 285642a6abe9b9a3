/*
 * Sends a LoadLink effect with each emitted config's URL to the web view model's effects channel,
 * suspending while the channel can't take it.
 */
package app.sync

import app.config.AppConfig
import app.jobs.LoadLink
import app.jobs.WebViewModel
import kotlinx.coroutines.flow.FlowCollector

/** R8 lambda group of collectors: kind 5 loads the URL a new intent's link leads to. */
class CollectDeeplinksUseCase(private val viewModel: WebViewModel, private val kind: Int, private val config: AppConfig) :
    FlowCollector<AppConfig> {
    override suspend fun emit(value: AppConfig) {
        viewModel.effects.send(LoadLink(value.url))
    }
}
