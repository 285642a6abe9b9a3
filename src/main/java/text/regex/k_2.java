package text.regex;

/** Stand-in under the decompiled name for kotlin.text.StringsKt (see g7.k_2). */
public final class k_2 extends g7.k_2 {
}
