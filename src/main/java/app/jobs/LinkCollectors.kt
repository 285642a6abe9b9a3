/*
 * Holds link glue for the launch: an error path that keeps the config, a collector that shows a
 * config and then loads its URL, and a URL check.
 */
package app.jobs

import app.config.AppConfig
import app.deeplink.IntentLinkHandler
import app.validation.UrlValidator
import kotlinx.coroutines.flow.FlowCollector

/** The deep-link pipeline of the launch: a link that fails leaves the launched config as it is. */
class LinkUseCase(val deepLinkPipeline: IntentLinkHandler) {
    fun onLinkError(config: AppConfig, error: Throwable): AppConfig = config
}

/** R8 lambda group of collectors: kind 3 hands the launch link's config to the screen to load. */
class ConfigCollector(private val kind: Int, private val viewModel: WebViewModel) : FlowCollector<AppConfig> {
    override suspend fun emit(value: AppConfig) {
        // The state is emitted before LoadLink is sent, so the screen holds the config when the
        // load starts; kind is never read.
        viewModel.stateFlow.emit(WebUiState(true, false, value))
        viewModel.effects.send(LoadLink(value.url))
    }
}

/** A URL the page can load. */
fun String.isValid(): Boolean = UrlValidator.isValid(this)
