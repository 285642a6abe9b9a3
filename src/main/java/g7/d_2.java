package g7;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in under the decompiled name for kotlin.text.StringsKt (searching and splitting). */
public final class d_2 {
    public static boolean Z(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> p0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String s0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static int f0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean h0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int c0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
