package app.ui;

import J.p_2;

import M1.D_2;

import V.l_2;

import X6.c_2;
import X6.f_2;

import Y6.j_2;

import y.J_2;

public final class ActionButtonLambda implements f_2 {

    public final int kind;
    public final Object content;

    public ActionButtonLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override  // X6.f_2
    public Object g(Object first, Object second, Object third) {
        switch(kind) {
            case 0: {
                l_2 modifier = (l_2) first;
                p_2 composer = (p_2) second;
                int changed = ((Number) third).intValue();
                j_2.f("modifier", modifier);
                // When both bits of mask 6 are clear, they are filled from composer.f(modifier): 4
                // if true, 2 if false.
                if((changed & 6) == 0) {
                    changed |= composer.f(modifier) ? 4 : 2;
                }
                // Mask 19 keeps the values 1, 2 and 16, and only 18 together with composer.y()
                // takes L(). Starting from changed = 0 with f false gives 2, which renders.
                if((changed & 19) == 18 && composer.y()) {
                    composer.L();
                }
                else {
                    // Q(1764210277) and q(false) enclose the cached lookup and must stay paired.
                    composer.Q(1764210277);
                    D_2 navController = (D_2) content;
                    boolean controllerChanged = composer.h(navController);
                    Object cached = composer.H();
                    // The handler is rebuilt when composer.h reports a changed controller or the
                    // slot holds J.l_2.a. Otherwise the stored one is reused.
                    if(controllerChanged || cached == J.l_2.a) {
                        cached = new NavigationHandler(navController, 0);
                        composer.Z(cached);
                    }
                    c_2 graphBuilder = (c_2) cached;
                    composer.q(false);
                    // Shifts changed up six bits and keeps mask 0x380, so 4 becomes 256 and 2
                    // becomes 128.
                    N4.a_2.d((D_2) content, modifier, null, null, null, null, null, graphBuilder, composer, changed << 6 & 0x380);
                }
                return K6.p_2.a;
            }
            default: {
                J_2 buttonScope = (J_2) first;
                p_2 composer = (p_2) second;
                int changed = ((Number) third).intValue();
                j_2.f("$this$Button", buttonScope);
                // When the mask-0x11 bits equal 16 and composer.y() holds, L() runs. Any other
                // value invokes content.
                if((changed & 0x11) != 16 || !composer.y()) {
                    ((R.a_2) content).invoke(composer, 0);
                }
                else {
                    composer.L();
                }
                return K6.p_2.a;
            }
        }
    }
}
