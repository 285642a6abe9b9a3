package B;

/**
 * Stand-in for R8 outlines: j is one data-class hashCode step, y joins two strings, v stores a
 * node's key hash (remember, then apply the setter).
 */
public final class a_2 {
    public static int j(int hash, int factor, Object value) {
        return hashing.HashUtils.combine(hash, factor, value);
    }

    public static String y(String first, String second) {
        return first + second;
    }

    public static void v(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
