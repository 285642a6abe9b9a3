package L6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in under the decompiled name for kotlin.collections.CollectionsKt. */
public final class m_2 {
    public static <T> T Y(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T Z(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
