/*
 * Groups navigation logic into one Function1, with kind choosing the role. Kind 0 is the NavHost
 * graph builder that registers the WEB_SCREEN and LOST_NETWORK_SCREEN routes with
 * DestinationContent bodies. Kinds 1 and 3 take a navigation effect and navigate to one of those
 * routes, each passing a fresh handler of kind 2 or 4 as the NavOptions block. Those option blocks
 * pop up to the current graph's id, and they differ only in the value given to InclusivePopUpTo.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import lostnetworkeffect.LostNetworkNavigationEffect;

import webeffect.WebNavigationEffect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;

public final class NavigationHandler implements Function1 {
    public final NavHostController navController;
    public final int kind;

    public NavigationHandler(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object arg) {
        switch(kind) {
            case 0: {
                // The cast means kind 0 must be invoked only with a NavGraphBuilder. Any other
                // type throws ClassCastException before the null check.
                NavGraphBuilder graphBuilder = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
                // Both destinations get this same controller.
                NavHostController controller = this.navController;
                DestinationContent webContent = new DestinationContent(controller, 0);
                // These route strings must match the ones passed to navController.navigate in kinds 1 and
                // 3.
                NavGraphBuilderKt.composable(graphBuilder, "WEB_SCREEN", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-638725777, true, webContent));
                DestinationContent lostNetworkContent = new DestinationContent(controller, 1);
                NavGraphBuilderKt.composable(graphBuilder, "LOST_NETWORK_SCREEN", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(720028582, true, lostNetworkContent));
                return Unit.INSTANCE;
            }
            case 1: {
                WebNavigationEffect effect = (WebNavigationEffect) arg;
                Intrinsics.checkNotNullParameter(effect, "navigationEffect");
                // Only the INSTANCE value is accepted; any other effect throws NoWhenBranchMatchedException.
                if(effect.equals(WebNavigationEffect.INSTANCE)) {
                    // A new kind-2 handler is created for every navigation and runs against the
                    // NavOptionsBuilder that navigate supplies.
                    this.navController.navigate("WEB_SCREEN", (Function1) new NavigationHandler(navController, 2));
                    return Unit.INSTANCE;
                }
                else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 2: {
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // getGraph() is read when the options run, so the id is that of the graph set on
                // the controller at that moment. It throws if no graph is set.
                options.popUpTo(this.navController.getGraph().getId(), new InclusivePopUpTo(5));
                return Unit.INSTANCE;
            }
            case 3: {
                LostNetworkNavigationEffect effect = (LostNetworkNavigationEffect) arg;
                Intrinsics.checkNotNullParameter(effect, "navigationEffect");
                // Mirrors kind 1 for the lost-network effect, routing to LOST_NETWORK_SCREEN with
                // kind-4 options.
                if(effect.equals(LostNetworkNavigationEffect.INSTANCE)) {
                    this.navController.navigate("LOST_NETWORK_SCREEN", (Function1) new NavigationHandler(this.navController, 4));
                    return Unit.INSTANCE;
                }
                else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // Reached by kind 4 and by any kind outside 0 to 3.
            default: {
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // Same as kind 2, except that InclusivePopUpTo gets 17 instead of 5.
                options.popUpTo(this.navController.getGraph().getId(), new InclusivePopUpTo(17));
                return Unit.INSTANCE;
            }
        }
    }
}
