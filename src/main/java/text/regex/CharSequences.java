package text.regex;

/** Stand-in under the decompiled name for kotlin.text.StringsKt.contains. */
public final class CharSequences {
    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
