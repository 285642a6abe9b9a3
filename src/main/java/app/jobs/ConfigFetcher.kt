package app.jobs

import app.config2.AppConfig
import kotlinx.coroutines.flow.catch

suspend fun configFetcher(viewModel: WebViewModel, config: AppConfig) {
    val useCase = viewModel.useCase
    val launchLink = viewModel.launchLink
    // Upstream link errors go to onLinkError instead of failing this call.
    useCase.deepLinkPipeline.handleLink(config, launchLink.url, launchLink.extras)
        .catch { useCase.onLinkError(config, it) }
        .collect(ConfigCollector(3, viewModel))
}
