package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.rememberNavController
import app.config2.ConnectionState
import app.repository.ConnectivityRepository
import app.ui.ActionButtonLambda
import app.ui.NavigationHandler
import app.ui.ScreenScaffold
import lostnetworkeffect.LostNetworkNavigationEffect
import org.koin.compose.koinInject
import webeffect.WebNavigationEffect

/** Stand-in under the decompiled name for an R8 holder: d is the app's root composable. */
object a_2 {
    /**
     * The main screen: the scaffold around the NavHost of WEB_SCREEN and LOST_NETWORK_SCREEN.
     * Losing connectivity shows the lost-network screen; getting it back returns to the web.
     */
    @JvmStatic
    @Composable
    fun d() {
        val navController = rememberNavController()
        val content = ActionButtonLambda(0, navController)
        ScreenScaffold.show { modifier, composer, changed -> content.g(modifier, composer, changed) }
        val connectivity: ConnectivityRepository = koinInject()
        LaunchedEffect(navController) {
            connectivity.connectionState.collect { state ->
                val route = navController.currentDestination?.route
                if (state == ConnectionState.LOST && route != "LOST_NETWORK_SCREEN") {
                    NavigationHandler(navController, 3).i(LostNetworkNavigationEffect)
                } else if (state == ConnectionState.CONNECTED && route == "LOST_NETWORK_SCREEN") {
                    NavigationHandler(navController, 1).i(WebNavigationEffect)
                }
            }
        }
    }
}
