package S5

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.jobs.Event
import app.jobs.runJob
import app.webview3.NotificationPermissionRequester
import app.webview3.StateMapper

/** Stand-in under the decompiled name for the web screen's composables. */
object ComposeHelpers {
    /** The notification permission is asked for once; its answer goes to the screen's events. */
    @JvmStatic
    @Composable
    fun bindEvents(onEvent: (Event) -> Unit) {
        val answer = StateMapper(2, onEvent)
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { answer.invoke(it) }
        LaunchedEffect(Unit) { runJob(NotificationPermissionRequester(launcher, null), this) }
    }
}
