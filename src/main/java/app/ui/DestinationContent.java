package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import X6.g_2;


public final class DestinationContent implements g_2 {
    public final NavHostController navController;
    public final int kind;

    public DestinationContent(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override  // X6.g_2
    public Object f(Object first, Object second, Object third, Object fourth) {
        // NavigationHandler registers kind 0 for WEB_SCREEN and kind 1 for LOST_NETWORK_SCREEN.
        // Each kind passes only the controller and the composer on.
        switch(kind) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
                Composer composer = (Composer) third;
                ((Number) fourth).intValue();
                // scope and entry are used only in the j_2.f calls, and the fourth argument is
                // unboxed and dropped.
                Y6.j_2.f("$this$composable", scope);
                Y6.j_2.f("it", entry);
                A7.e.j(this.navController, null, composer, 0);
                return K6.p_2.a;
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
                Composer composer = (Composer) third;
                ((Number) fourth).intValue();
                Y6.j_2.f("$this$composable", scope);
                Y6.j_2.f("it", entry);
                C5.b_2.a(this.navController, null, composer, 0);
                return K6.p_2.a;
            }
        }
    }
}
