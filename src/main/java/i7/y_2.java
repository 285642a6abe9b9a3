package i7;

/** Stand-in under the decompiled name for kotlinx.coroutines.BuildersKt (see CoroutineScopes). */
public final class y_2 extends coroutines.CoroutineScopes {
    public static kotlinx.coroutines.Job u(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }
}
