/*
 * Loads the app config, prepares it once per view model, takes the first launch result for it and,
 * on the main dispatcher, hands the matching launch kind to EmitStatusJob.
 */
package app.jobs

import app.config.LaunchKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class InitAppConfigJob(
    private val viewModel: WebViewModel
) {
    suspend operator fun invoke() {
        var cfg = viewModel.configLoader.load()

        // Only the first run passes the config through workDispatcher
        if (!viewModel.isPaused) {
            // The flag is set before prepare runs, so later runs skip preparation even if this
            // call throws.
            viewModel.isPaused = true
            cfg = viewModel.workDispatcher.prepare(cfg)
        }

        val configs = viewModel.analyticsTracker.loadLaunchResult(cfg).first()

        val type = configs
            .code

        val execution = type
            .let {
                // A code that matches no LaunchKind falls back to UNKNOWN, which EmitStatusJob
                // turns into Stopped.
                LaunchKind
                    .values()
                    .find { n ->
                        n.code == it
                    } ?: LaunchKind.UNKNOWN
            }

        execution
            .let {
                withContext(Dispatchers.Main) {
                    EmitStatusJob(
                        it,
                        viewModel,
                        configs,
                        cfg
                    )()
                }
            }

    }
}
