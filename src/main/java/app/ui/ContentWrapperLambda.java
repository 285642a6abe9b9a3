package app.ui;

import J.p_2;

import X6.e;

public final class ContentWrapperLambda implements e {

    public final R.a_2 content;
    public final int kind;

    public ContentWrapperLambda(R.a_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
    }
    
    @Override  // X6.e
    public Object invoke(Object first, Object second) {
        // second is only null-checked through getClass(). Both kinds pass J.d_2.R(7) whatever
        // value the caller sent.
        p_2 composer = (p_2) first;
        ((Integer) second).getClass();
        // Kind 0 calls com.bumptech.glide.c_2.g, and any other kind calls P4.e.f with the same
        // content.
        switch(kind) {
            case 0: {
                int changed = J.d_2.R(7);
                com.bumptech.glide.c_2.g(content, composer, changed);
                return K6.p_2.a;
            }
            default: {
                int changed = J.d_2.R(7);
                P4.e.f(content, composer, changed);
                return K6.p_2.a;
            }
        }
    }
}
