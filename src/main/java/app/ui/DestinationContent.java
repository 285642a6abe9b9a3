/*
 * Supplies the body of a navigation destination as a Function4 of scope, back-stack entry,
 * composer and flags. Kind 0 shows WebScreen and any other kind shows LostNetworkScreen, each
 * given the stored controller, null and 0. NavigationHandler's graph-building branch wraps one
 * instance of each kind in a composable lambda and registers them under the WEB_SCREEN and
 * LOST_NETWORK_SCREEN routes.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.screens.LostNetworkScreen;
import app.screens.WebScreen;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationContent implements Function4 {
    /**
     * This is the same controller that ActionButtonLambda hands to AppNavHost.show and to the
     * graph-building NavigationHandler.
     */
    public final NavHostController navController;
    public final int kind;

    public DestinationContent(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override  // kotlin.jvm.functions.Function4
    public Object invoke(Object first, Object second, Object third, Object fourth) {
        switch(kind) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
                Composer composer = (Composer) third;
                ((Number) fourth).intValue();
                // scope and entry are used only in the null checks, and the fourth argument is
                // unboxed and dropped.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                // The incoming flags are not forwarded, and 0 is passed as the callee's flags.
                WebScreen.show(this.navController, null, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
                Composer composer = (Composer) third;
                ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                LostNetworkScreen.show(this.navController, null, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
