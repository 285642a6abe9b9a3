/*
 * Pushes the force flag into the cookie repository source's flow.
 */
package app.jobs

suspend fun emitStateJob(viewModel: WebViewModel, force: Boolean) {
    viewModel.cookieManager.repository.source.flow
        .emit(force)
}
