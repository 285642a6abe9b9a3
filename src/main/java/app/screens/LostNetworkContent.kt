/*
 * Shows the lost-network screen for a given connectivity state and replays one-off effects. Each
 * value of the effects flow goes to runJob with a ConnectivityCollectorWrapper built around
 * onEffect, and the retry button sends RetryConnectivity through onEvent. While the state is
 * RetryInProgress a spinner replaces the button, so no retry can be tapped until the state
 * changes.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.connectivity.ConnectivityCollectorWrapper
import app.connectivity.ConnectivityEffect
import app.connectivity.RetryConnectivity
import app.connectivity.RetryInProgress
import app.jobs.runJob
import com.example.general.R
import kotlinx.coroutines.flow.Flow

/** The lost-network screen's content: what happened, and retry. */
object LostNetworkContent {
    @JvmStatic
    @Composable
    fun show(state: ConnectivityEffect, effects: Flow<Any>, onEvent: (Any?) -> Any?, onEffect: (Any?) -> Any?, modifier: Modifier) {
        // Keyed on the flow instance: a new flow cancels the old collection and starts a fresh
        // one, while the same flow keeps a single collector across recompositions.
        LaunchedEffect(effects) { effects.collect { runJob(ConnectivityCollectorWrapper(onEffect, null), it) } }
        Column(modifier.padding(24.dp), Arrangement.spacedBy(16.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.lost_network), contentDescription = null)
            Text(stringResource(R.string.lost_network_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.lost_network_text), style = MaterialTheme.typography.bodyLarge)
            if (state == RetryInProgress) CircularProgressIndicator()
            else Button(onClick = { onEvent(RetryConnectivity) }) { Text(stringResource(R.string.lost_network_retry)) }
        }
    }
}
