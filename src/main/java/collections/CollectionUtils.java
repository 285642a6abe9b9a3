package collections;

import kotlin.collections.CollectionsKt;

/** Stand-in under the decompiled name for kotlin.collections.CollectionsKt. */
public final class CollectionUtils {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
