package N4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Stand-in under the decompiled name for an R8 holder of static library helpers. */
object a_2 {
    /** Navigation Compose's NavHost, starting at WEB_SCREEN (the start destination folded away). */
    @JvmStatic
    @Composable
    fun d(
        navController: NavHostController,
        modifier: Modifier,
        contentAlignment: Any?,
        route: Any?,
        enterTransition: Any?,
        exitTransition: Any?,
        sizeTransform: Any?,
        builder: (NavGraphBuilder) -> Any?,
    ) {
        NavHost(navController, startDestination = "WEB_SCREEN", modifier = modifier) { builder(this) }
    }
}
