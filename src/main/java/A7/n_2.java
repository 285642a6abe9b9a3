package A7;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/** Stand-in under the decompiled name for an R8 holder of static library helpers. */
public final class n_2 {
    /** Koin's androidContext() on a definition's scope. */
    public static Context l(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    /**
     * The run-time decoder of encoded literals. The decoding is not in the project and the
     * encoded values stay hidden, so this hands back what it is given.
     */
    public static String x(String encoded) {
        return encoded;
    }
}
