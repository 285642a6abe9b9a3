package text.regex;

/** Stand-in under the decompiled name for kotlin.text.StringsKt (see text.Strings). */
public final class Strings extends text.Strings {
    public static String substringBeforeLast(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBeforeLast(text, delimiter, text);
    }
}
