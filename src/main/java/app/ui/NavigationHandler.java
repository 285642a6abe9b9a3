package app.ui;

import A7.n_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import X6.c_2;

import Y6.j_2;

import lostnetworkeffect.LostNetworkNavigationEffect;

import webeffect.WebNavigationEffect;

public final class NavigationHandler implements c_2 {
    public final NavHostController navController;
    public final int kind;

    public NavigationHandler(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override  // X6.c_2
    public Object i(Object arg) {
        // Kind 0 builds the graph, kinds 1 and 3 handle the two effects, and kind 2 and any other
        // value supply navigate options.
        switch(kind) {
            case 0: {
                NavGraphBuilder graphBuilder = (NavGraphBuilder) arg;
                j_2.f("$this$NavHost", graphBuilder);
                NavHostController controller = this.navController;
                DestinationContent webContent = new DestinationContent(controller, 0);
                // These route strings must match the ones passed to navController.navigate in kinds 1 and
                // 3.
                n_2.t(graphBuilder, "WEB_SCREEN", ComposableLambdaKt.composableLambdaInstance(-638725777, true, webContent));
                DestinationContent lostNetworkContent = new DestinationContent(controller, 1);
                n_2.t(graphBuilder, "LOST_NETWORK_SCREEN", ComposableLambdaKt.composableLambdaInstance(720028582, true, lostNetworkContent));
                return K6.p_2.a;
            }
            case 1: {
                WebNavigationEffect effect = (WebNavigationEffect) arg;
                j_2.f("navigationEffect", effect);
                // Only the INSTANCE value is accepted; any other effect throws G2.NavHostController.
                if(effect.equals(WebNavigationEffect.INSTANCE)) {
                    // The options lambda gets kind 2. Kind 3 below passes 4, which lands in the
                    // default branch.
                    this.navController.navigate("WEB_SCREEN", (kotlin.jvm.functions.Function1) new NavigationHandler(navController, 2));
                    return K6.p_2.a;
                }
                else {
                    throw new G2.D_2();
                }
            }
            case 2: {
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                j_2.f("$this$navigate", options);
                options.popUpTo(this.navController.getGraph().getId(), new B3.k_2(5));
                return K6.p_2.a;
            }
            case 3: {
                LostNetworkNavigationEffect effect = (LostNetworkNavigationEffect) arg;
                j_2.f("navigationEffect", effect);
                if(effect.equals(LostNetworkNavigationEffect.INSTANCE)) {
                    this.navController.navigate("LOST_NETWORK_SCREEN", (kotlin.jvm.functions.Function1) new NavigationHandler(this.navController, 4));
                    return K6.p_2.a;
                }
                else {
                    throw new G2.D_2();
                }
            }
            default: {
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                j_2.f("$this$navigate", options);
                // Same as kind 2, except that B3.k_2 gets 17 instead of 5.
                options.popUpTo(this.navController.getGraph().getId(), new B3.k_2(17));
                return K6.p_2.a;
            }
        }
    }
}
