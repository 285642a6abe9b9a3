package app.nav;

import C5.b_2;

import X6.a_2;

import Y6.j_2;
import Y6.k_2;

import android.content.Context;
import android.content.SharedPreferences;

public final class DexPrefsProvider extends k_2 implements a_2 {

    public final int kind;

    public final Context context;

    public DexPrefsProvider(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }
    
    /**
     * Kind 0 returns C5.b_2.c(context). Any other kind opens the "dexes" preferences file, where
     * mode 0 is Context.MODE_PRIVATE.
     */
    @Override
    public Object c() {
        switch (kind) {
            case 0: return b_2.c(context);
            default: {
                SharedPreferences sharedPreferences = context.getSharedPreferences("dexes", 0);
                j_2.e("context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)", sharedPreferences);
                return sharedPreferences;
            }
        }
    }
}
