package A7;

import android.content.Context;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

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

    /** Navigation Compose's NavGraphBuilder.composable(route) { content }. */
    public static void t(NavGraphBuilder builder, String route, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                null, null, null, null, null, content);
    }
}
