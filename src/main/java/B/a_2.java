package B;

/** Stand-in for R8 outlines: j is one data-class hashCode step, y joins two strings. */
public final class a_2 {
    public static int j(int hash, int factor, Object value) {
        return hashing.HashUtils.combine(hash, factor, value);
    }

    public static String y(String first, String second) {
        return first + second;
    }
}
