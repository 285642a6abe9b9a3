/*
 * Runs a fresh HandleStateJob for each launch state; collectLatest cancels an unfinished handler
 * when a newer state arrives.
 */
package app.jobs

import kotlinx.coroutines.flow.collectLatest

class LoadConfigJob(
    private val owner: WebViewModel,
    private val request: LaunchParams
) {
    suspend operator fun invoke() {
        owner.authRepository.source.store.launchStates.collectLatest { state ->
            HandleStateJob(
                owner,
                request
            )(state)
        }
    }
}
