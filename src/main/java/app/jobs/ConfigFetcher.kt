package app.jobs

import app.config.AppConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/** Loads the launch link's config; false when the link gave none (no rule accepts it). */
suspend fun configFetcher(viewModel: WebViewModel, config: AppConfig): Boolean {
    val useCase = viewModel.useCase
    val launchLink = viewModel.launchLink
    var loaded = false
    // Link errors, also those thrown while the link is read, give onLinkError's config instead.
    flow { emitAll(useCase.deepLinkPipeline.handleLink(config, launchLink.url, launchLink.extras)) }
        .catch { emit(useCase.onLinkError(config, it)) }
        .onEach { loaded = true }
        .collect(ConfigCollector(3, viewModel))
    return loaded
}
