/*
 * Replaces the update state with a WebUiState that has no link loaded and no refresh, using the
 * update's config when one exists.
 */
package app.jobs

suspend fun resumeAfterUpdateDismissed(viewModel: WebViewModel, state: UpdateProcessing?) {
    // Config is loaded only when there is no update state.
    val cfg = state?.appConfig
        ?: (viewModel.configLoader.load())

    viewModel.stateFlow.emit(WebUiState(false, false, cfg))
}
