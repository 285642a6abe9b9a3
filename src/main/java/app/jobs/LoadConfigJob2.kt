package app.jobs

suspend fun loadConfigJob2(viewModel: WebViewModel, state: UpdateProcessing?) {
    // Config is loaded only when there is no update state.
    val cfg = state?.appConfig
        ?: (viewModel.configLoader.load())

    viewModel.getState() as UiState
    viewModel.stateFlow.emit(WebUiState(false, false, cfg))
}
