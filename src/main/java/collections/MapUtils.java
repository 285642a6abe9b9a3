package collections;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stand-in under the decompiled name for kotlin.collections.MapsKt. */
public final class MapUtils {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> LinkedHashMap<K, V> copyMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    public static <K, V> HashMap<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.hashMapOf(pair);
    }
}
