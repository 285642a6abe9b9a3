package text;

/** Stand-in under the decompiled name for kotlin.text.StringsKt (see Strings). */
public final class StringOps extends Strings {
}
