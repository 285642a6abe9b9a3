package n7;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stand-in under the decompiled name for kotlinx.coroutines' main dispatcher loader. */
public final class o_2 {
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
