/*
 * Turns one update event into state changes and effects. An opened URL resets progress and asks to
 * install the APK, and a click records progress. A failure is tracked, then either resets the
 * update screen or falls back to the web screen, and shows an error dialog.
 */
package app.jobs

import android.net.Uri
import app.config.ClickEvent
import app.config.FailedEvent
import app.config.UpdateEvent
import app.config.UrlOpenEvent

suspend fun eventReducer(
    event: UpdateEvent,
    viewModel: WebViewModel,
    state: UpdateProcessing
) {
    when (event) {
        is UrlOpenEvent -> {
            // The current state is reread instead of using state, and is only copied while it is
            // still UpdateProcessing.
            val current = viewModel.getState()
            if (current is UpdateProcessing) {
                viewModel.stateFlow.emit(
                    current.copy(
                        updateStarted = false,
                        progress = 0
                    )
                )
            }

            viewModel.effects.send(InstallApk(Uri.parse(event.url)))
            return
        }

        is ClickEvent -> {
            val current = viewModel.getState()
            if (current is UpdateProcessing) {
                viewModel.stateFlow.emit(current.copy(updateStarted = true, progress = event.progress))
            }
            return
        }
        is FailedEvent -> {
            viewModel.analyticsTracker.track(
                TrackingEvent(type = TrackingActionType.APP_UPDATE_FAIL)
            )
        }
    }

    // Only a failed update gets here
    if (state.updateRequired) {
        val current = viewModel.getState()
        if (current is UpdateProcessing) {
            viewModel.stateFlow.emit(current.copy(updateStarted = false, progress = 0))
        }
    } else {
        // A non-required update falls back to the web screen with both flags false and the same
        // config; the cast throws if the state is not a UiState.
        viewModel.getState() as UiState
        viewModel.stateFlow.emit(WebUiState(false, false, state.appConfig))
    }

    viewModel.effects.send(
        ShowUpdateErrorDialog(
            UpdateErrorDialogState(
                state.updateRequired
            )
        )
    )
}
