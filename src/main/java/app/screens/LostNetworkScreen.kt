/*
 * Wires the lost-network content to a view model taken from Koin. The view model's state flow is
 * collected as Compose state, its effects channel is read as a flow, and events reach it through a
 * StartupActionFunction. A connectivity collector starts once when the screen enters composition.
 * Every effect the content receives leads to the same navigation back to the web screen.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.connectivity.ConnectivityCollector
import app.connectivity.ConnectivityEffect
import app.connectivity.LostConnectivityViewModel
import app.jobs.runJob
import app.startup.StartupActionFunction
import app.ui.NavigationHandler
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import webeffect.WebNavigationEffect

object LostNetworkScreen {
    /** The LOST_NETWORK_SCREEN composable: a check on show, retry, and back to the web when connected. */
    @JvmStatic
    @Composable
    fun show(navController: NavHostController, modifier: Any?) {
        val viewModel: LostConnectivityViewModel = koinViewModel()
        val state by viewModel.state.collectAsState()
        val onEvent = StartupActionFunction(2, viewModel)
        LaunchedEffect(Unit) { runJob(ConnectivityCollector(onEvent, null), this) }
        val backToWeb = NavigationHandler(navController, 1)
        // Remembered so that each recomposition hands the content the same flow instance; a new
        // instance would restart the content's LaunchedEffect.
        val effects = remember { viewModel.effects.receiveAsFlow() }
        LostNetworkContent.show(state as ConnectivityEffect, effects, onEvent, { backToWeb.invoke(WebNavigationEffect) }, Modifier.fillMaxSize())
    }
}
