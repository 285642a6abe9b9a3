package g7;

import kotlin.text.StringsKt;

/** Stand-in under the decompiled name for kotlin.text.StringsKt (string tests and replace). */
public class k_2 {
    public static boolean Y(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static String V(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean T(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean S(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
