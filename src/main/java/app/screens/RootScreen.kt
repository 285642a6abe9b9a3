/*
 * Builds the app's root: a NavController remembered across recompositions, the scaffold whose
 * content is built around it, and a watcher that turns the Koin connectivity repository's states
 * into navigation. The watcher is keyed on the controller, so it starts once and reads the current
 * route afresh for each state.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import app.config.ConnectionState
import app.repository.ConnectivityRepository
import app.ui.ActionButtonLambda
import app.ui.NavigationHandler
import app.ui.ScreenScaffold
import lostnetworkeffect.LostNetworkNavigationEffect
import org.koin.compose.koinInject
import webeffect.WebNavigationEffect

/** The app's root composable. */
object RootScreen {
    /**
     * The main screen: the scaffold around the NavHost of WEB_SCREEN and LOST_NETWORK_SCREEN.
     * Losing connectivity shows the lost-network screen; getting it back returns to the web.
     */
    @JvmStatic
    @Composable
    fun show() {
        val navController = rememberNavController()
        val content = ActionButtonLambda(0, navController)
        ScreenScaffold.show { modifier, composer, changed -> content.invoke(modifier, composer, changed) }
        val connectivity: ConnectivityRepository = koinInject()
        LaunchedEffect(navController) {
            connectivity.connectionState.collect { state ->
                val route = navController.currentDestination?.route
                // A LOST state navigates only when the lost-network screen isn't already current,
                // so repeated LOST values push it once. CONNECTED navigates back only from that
                // screen, and any other state is ignored.
                if (state == ConnectionState.LOST && route != "LOST_NETWORK_SCREEN") {
                    NavigationHandler(navController, 3).invoke(LostNetworkNavigationEffect)
                } else if (state == ConnectionState.CONNECTED && route == "LOST_NETWORK_SCREEN") {
                    NavigationHandler(navController, 1).invoke(WebNavigationEffect)
                }
            }
        }
    }
}
