package text;

import java.nio.charset.Charset;

/** Stand-in under the decompiled name for kotlin.text.Charsets. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset charset = UTF_8;
}
