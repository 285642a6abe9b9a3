package a

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.ui.ActionButtonLambda
import app.ui.ScreenScaffold

/** Stand-in under the decompiled name for an R8 holder: d is the app's root composable. */
object a_2 {
    /** The main screen: the scaffold around the NavHost of WEB_SCREEN and LOST_NETWORK_SCREEN. */
    @JvmStatic
    @Composable
    fun d() {
        val navController = rememberNavController()
        val content = ActionButtonLambda(0, navController)
        ScreenScaffold.show { modifier, composer, changed -> content.g(modifier, composer, changed) }
    }
}
