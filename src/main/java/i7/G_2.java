package i7;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in under the decompiled name for kotlinx.coroutines.Dispatchers: a Default, b IO. */
public final class G_2 {
    public static final CoroutineDispatcher a = coroutines.Dispatchers.Default;
    public static final CoroutineDispatcher b = coroutines.Dispatchers.IO;
}
