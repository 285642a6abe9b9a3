package L6;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in under the decompiled name for kotlin.collections.MapsKt. */
public final class A_2 {
    @SafeVarargs
    public static <K, V> HashMap<K, V> W(Pair<K, V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
