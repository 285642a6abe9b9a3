package L6;

import java.util.List;

/** Stand-in under the decompiled name for kotlin.collections.ArraysKt. */
public final class l_2 {
    public static <T> List<T> O(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static <T> List<T> f0(T[] array) {
        return kotlin.collections.ArraysKt.toMutableList(array);
    }
}
