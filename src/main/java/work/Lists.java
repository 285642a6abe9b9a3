package work;

import java.util.List;

/** Stand-in under the decompiled name for kotlin.collections.CollectionsKt.listOf(element). */
public final class Lists {
    public static <T> List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
