/*
 * Builds a NavHost that starts at the WEB_SCREEN route and has the caller's builder add the
 * destinations to its graph.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Navigation Compose's NavHost for the Java composables, starting at WEB_SCREEN. */
object AppNavHost {
    @JvmStatic
    @Composable
    fun show(
        navController: NavHostController,
        modifier: Modifier,
        contentAlignment: Any?,
        route: Any?,
        enterTransition: Any?,
        exitTransition: Any?,
        sizeTransform: Any?,
        builder: (NavGraphBuilder) -> Any?,
    ) {
        // The start route string must match a destination the builder adds, or the graph fails to
        // build.
        NavHost(navController, startDestination = "WEB_SCREEN", modifier = modifier) { builder(this) }
    }
}
