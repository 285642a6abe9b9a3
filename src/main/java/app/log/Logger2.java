package app.log;

/**
 * Stand-in under the decompiled name for androidx.work.Logger (MAP 1), beside logging.Logger2:
 * makeTag is its tagWithPrefix.
 */
public final class Logger2 extends logging.Logger2 {
    public static String makeTag(String tag) {
        return tagWithPrefix(tag);
    }
}
