package app.jobs

import app.config2.AppConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun configFetcher(viewModel: WebViewModel, config: AppConfig) {
    val useCase = viewModel.useCase
    val launchLink = viewModel.launchLink
    // Link errors, also those thrown while the link is read, give onLinkError's config instead.
    flow { emitAll(useCase.deepLinkPipeline.handleLink(config, launchLink.url, launchLink.extras)) }
        .catch { emit(useCase.onLinkError(config, it)) }
        .collect(ConfigCollector(3, viewModel))
}
