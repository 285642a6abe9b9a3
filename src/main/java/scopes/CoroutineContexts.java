package scopes;

import kotlin.coroutines.CoroutineContext;

/** Stand-in under the decompiled name for kotlinx.coroutines.Dispatchers.Default. */
public final class CoroutineContexts {
    public static final CoroutineContext defaultContext = coroutines.Dispatchers.Default;
}
