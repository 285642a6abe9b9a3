/*
 * Produces an object on each invoke from a stored Context, with kind choosing which: 0 returns
 * b_2.c(context), and any other value returns the app-private SharedPreferences file named
 * "dexes".
 */
package app.nav;

import C5.b_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.SharedPreferences;

public final class DexPrefsProvider extends Lambda implements Function0 {

    public final int kind;

    public final Context context;

    public DexPrefsProvider(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return b_2.c(context);
            default: {
                // Mode 0 is Context.MODE_PRIVATE. The checkNotNull guards the platform return
                // before it leaves as a non-null value.
                SharedPreferences sharedPreferences = context.getSharedPreferences("dexes", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
            }
        }
    }
}
