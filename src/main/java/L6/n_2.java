package L6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in under the decompiled name for kotlin.collections.CollectionsKt. */
public final class n_2 {
    @SafeVarargs
    public static <T> List<T> L(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
