package logging;

/**
 * Stand-in under the decompiled name for androidx.work.Logger (MAP 1): each member hands on to the
 * real one.
 */
public class Logger2 {
    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
