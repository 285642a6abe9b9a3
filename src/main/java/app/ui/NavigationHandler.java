package app.ui;

import A7.n_2;

import M1.B_2;
import M1.D_2;
import M1.H_2;

import X6.c_2;

import Y6.j_2;

import lostnetworkeffect.LostNetworkNavigationEffect;

import webeffect.WebNavigationEffect;

public final class NavigationHandler implements c_2 {
    public final D_2 navController;
    public final int kind;

    public NavigationHandler(D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override  // X6.c_2
    public Object i(Object arg) {
        // Kind 0 builds the graph, kinds 1 and 3 handle the two effects, and kind 2 and any other
        // value supply navigate options.
        switch(kind) {
            case 0: {
                B_2 graphBuilder = (B_2) arg;
                j_2.f("$this$NavHost", graphBuilder);
                D_2 controller = this.navController;
                DestinationContent webContent = new DestinationContent(controller, 0);
                // These route strings must match the ones passed to navController.k in kinds 1 and
                // 3.
                n_2.t(graphBuilder, "WEB_SCREEN", new R.a_2(-638725777, webContent, true));
                DestinationContent lostNetworkContent = new DestinationContent(controller, 1);
                n_2.t(graphBuilder, "LOST_NETWORK_SCREEN", new R.a_2(720028582, lostNetworkContent, true));
                return K6.p_2.a;
            }
            case 1: {
                WebNavigationEffect effect = (WebNavigationEffect) arg;
                j_2.f("navigationEffect", effect);
                // Only the INSTANCE value is accepted; any other effect throws G2.D_2.
                if(effect.equals(WebNavigationEffect.INSTANCE)) {
                    // The options lambda gets kind 2. Kind 3 below passes 4, which lands in the
                    // default branch.
                    this.navController.k("WEB_SCREEN", new NavigationHandler(navController, 2));
                    return K6.p_2.a;
                }
                else {
                    throw new G2.D_2();
                }
            }
            case 2: {
                H_2 options = (H_2) arg;
                j_2.f("$this$navigate", options);
                options.a(this.navController.f().v, new B3.k_2(5));
                return K6.p_2.a;
            }
            case 3: {
                LostNetworkNavigationEffect effect = (LostNetworkNavigationEffect) arg;
                j_2.f("navigationEffect", effect);
                if(effect.equals(LostNetworkNavigationEffect.INSTANCE)) {
                    this.navController.k("LOST_NETWORK_SCREEN", new NavigationHandler(this.navController, 4));
                    return K6.p_2.a;
                }
                else {
                    throw new G2.D_2();
                }
            }
            default: {
                H_2 options = (H_2) arg;
                j_2.f("$this$navigate", options);
                // Same as kind 2, except that B3.k_2 gets 17 instead of 5.
                options.a(this.navController.f().v, new B3.k_2(17));
                return K6.p_2.a;
            }
        }
    }
}
