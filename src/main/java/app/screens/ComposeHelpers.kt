/*
 * Composes the web screen's permission request and its two update dialogs, and turns button
 * presses into events for the view model. Once the download has started, updateDialog shows a
 * progress bar and hides both buttons, and a required update can never be dismissed.
 * updateErrorDialog cannot be dismissed from outside; its one button either retries the download
 * or dismisses the update.
 */
package app.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.jobs.OnDismissUpdate
import app.jobs.StartUpdateDownload
import app.jobs.UpdateErrorDialogState
import app.jobs.UpdateProcessing
import com.example.general.R
import androidx.compose.runtime.LaunchedEffect
import app.jobs.Event
import app.jobs.runJob
import app.webview.NotificationPermissionRequester
import app.webview.StateMapper

/** The web screen's notification request and update dialogs. */
object ComposeHelpers {
    /** The notification permission is asked for once; its answer goes to the screen's events. */
    @JvmStatic
    @Composable
    fun bindEvents(onEvent: (Event) -> Unit) {
        // StateMapper of kind 2 wraps onEvent, and the launcher's Boolean answer is passed to it.
        val answer = StateMapper(2, onEvent)
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { answer.invoke(it) }
        // Keyed on Unit, so the request runs once while this stays composed, not on every
        // recomposition; runJob runs the requester as a suspend lambda with this scope as its
        // receiver.
        LaunchedEffect(Unit) { runJob(NotificationPermissionRequester(launcher, null), this) }
    }

    /** The update dialog: the new version, its download's progress, update now or later (unless required). */
    @JvmStatic
    @Composable
    fun updateDialog(state: UpdateProcessing, settings: Any?, onEvent: (Event) -> Unit) {
        // A tap outside sends OnDismissUpdate only for an optional update; progress counts in
        // percent, so 45 fills the bar to 0.45.
        AlertDialog(
            onDismissRequest = { if (!state.updateRequired) onEvent(OnDismissUpdate.INSTANCE) },
            title = { Text(stringResource(R.string.update_title, state.version)) },
            text = {
                if (state.updateStarted) LinearProgressIndicator(progress = { state.progress / 100f })
                else Text(stringResource(if (state.updateRequired) R.string.update_required else R.string.update_text))
            },
            confirmButton = {
                if (!state.updateStarted) TextButton(onClick = { onEvent(StartUpdateDownload) }) { Text(stringResource(R.string.update_now)) }
            },
            dismissButton = {
                if (!state.updateRequired && !state.updateStarted) {
                    TextButton(onClick = { onEvent(OnDismissUpdate.INSTANCE) }) { Text(stringResource(R.string.update_later)) }
                }
            },
        )
    }

    /** The update's error: a required update can be tried again; else the app goes on. */
    @JvmStatic
    @Composable
    fun updateErrorDialog(state: UpdateErrorDialogState, onEvent: (Event) -> Unit, onClose: () -> Unit) {
        // The empty onDismissRequest keeps the dialog open until its button is pressed, and
        // onClose runs before the event is sent.
        AlertDialog(
            onDismissRequest = { },
            title = { Text(stringResource(R.string.update_failed)) },
            confirmButton = {
                TextButton(onClick = {
                    onClose()
                    onEvent(if (state.updateRequired) StartUpdateDownload else OnDismissUpdate.INSTANCE)
                }) { Text(stringResource(if (state.updateRequired) R.string.error_retry else R.string.update_later)) }
            },
        )
    }
}
