package hashing;

/** Stand-in for the R8 outline of one data-class hashCode step: (hash + value's hash) * factor. */
public final class HashUtils {
    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
