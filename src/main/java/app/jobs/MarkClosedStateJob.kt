/*
 * Clears the refreshing flag only while the state is WebUiState.
 */
package app.jobs

suspend fun markClosedStateJob(viewModel: WebViewModel) {
    val state = viewModel.getState()
    if (state is WebUiState) {
        viewModel.stateFlow.emit(state.copy(isRefreshing = false))
    }
}
