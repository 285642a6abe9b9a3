/*
 * combine adds a value's hash, or 0 for null, to the running hash and then multiplies by factor.
 * For example, combine(0, 31, "a") = 97 * 31 = 3007. The other three methods concatenate their two
 * strings.
 */
package hashing;

/** Stand-ins for R8 outlines: a data-class hashCode step and string joins. */
public class HashUtils {
    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String hash(String domain, String path) {
        return domain + path;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String joinUrl(String base, String rest) {
        return base + rest;
    }
}
