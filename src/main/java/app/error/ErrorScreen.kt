/*
 * Shows a failure of the main screen and routes back to it. start opens the error activity with
 * the error text as an extra and finishes the caller. render reads that extra, reports it to the
 * view model once, and collects the view model's effects. A LoadLink or a RetryLaunch restarts
 * MainActivity and finishes the error activity; a LoadLink also passes its link as the url extra.
 */
package app.error

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.general.R
import com.example.general.ui.MainActivity
import extensions.AttributeResolver
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

/** The error screen: its content and its start from a failure. */
object ErrorScreen {
    /** The error screen: what went wrong, and refresh, retry and open-link. */
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?) {
        val activity = AttributeResolver.activityOf(LocalContext.current)
        val viewModel: ErrorViewModel = koinViewModel()
        val state = viewModel.state.collectAsState().value as ErrorUiState
        // orEmpty gives an empty text when the screen was opened without the extra.
        val error = activity.intent.getStringExtra(ERROR_EXTRA).orEmpty()
        // Because the key is Unit, the report runs once when the screen enters composition and not
        // again on recomposition.
        LaunchedEffect(Unit) { viewModel.onEvent(OnComposableLaunched(error)) }
        // Refreshing retries the launch.
        LaunchedEffect(state.isRefreshing) { if (state.isRefreshing) viewModel.onEvent(Retry) }
        // Collects effects while the screen stays composed, and receiveAsFlow hands each effect to
        // only one collector.
        LaunchedEffect(Unit) {
            viewModel.effects.receiveAsFlow().collect { effect ->
                val main = Intent(activity, MainActivity::class.java)
                if (effect is LoadLink) main.putExtra("url", effect.link)
                // All other effects are ignored, and a RetryLaunch starts the main screen without
                // a url extra.
                if (effect is LoadLink || effect == RetryLaunch) {
                    activity.startActivity(main)
                    // Finishing the error activity means back does not return to it.
                    activity.finish()
                }
            }
        }
        Column((modifier ?: Modifier).fillMaxSize().padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
            Text(stringResource(R.string.error_title), style = MaterialTheme.typography.titleLarge)
            Text(error, style = MaterialTheme.typography.bodySmall)
            if (state.isRefreshing) CircularProgressIndicator()
            Button(onClick = { viewModel.onEvent(Refresh) }) { Text(stringResource(R.string.error_refresh)) }
            Button(onClick = { viewModel.onEvent(Retry) }) { Text(stringResource(R.string.error_retry)) }
            // Open-link stays disabled until the state holds a config, because the link comes from
            // that config.
            OutlinedButton(onClick = { viewModel.onEvent(OpenLink) }, enabled = state.appConfig != null) {
                Text(stringResource(R.string.error_open_link))
            }
        }
    }

    /** The extra that carries the error's text to ErrorActivity. */
    const val ERROR_EXTRA = "error"

    /** Opens the error screen for an error of the main screen. */
    @JvmStatic
    fun start(activity: Activity, error: Throwable) {
        // The shown text is error.message, or toString when the message is null.
        activity.startActivity(
            Intent(activity, com.example.error.ui.ErrorActivity::class.java).putExtra(ERROR_EXTRA, error.message ?: error.toString()),
        )
        // The failed screen is finished so that back does not return to it.
        activity.finish()
    }
}
