/*
 * Combines repository readiness with push state into a startup state, then pairs it with each
 * coordinator event and hands both to onStartup.
 */
package app.jobs

import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

suspend fun CoroutineScope.startupCoordinator(viewModel: WebViewModel, appConfig: AppConfig) {
    val coordinator = viewModel.coordinator
    val repository = coordinator.repositoryProvider.repository as StartupRepository
    val readiness = combine(
        repository.store.data.map { repository.isReady(it) },
        coordinator.pushRepository.store.data
    ) { ready, pushState -> coordinator.resolve(ready, pushState) }
        .map { coordinator.toStartupState(it) }
    // combine waits for a value from both flows and reruns onStartup whenever either changes;
    // collect suspends until both complete.
    combine(readiness, coordinator.events) { startupState, event -> startupState to event }
        .onEach { (startupState, event) -> coordinator.onStartup(this, appConfig, startupState, event) }
        .collect()
}
