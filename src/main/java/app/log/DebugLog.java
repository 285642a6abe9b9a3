package app.log;

import kotlin.jvm.internal.Intrinsics;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class to log messages
 */
public abstract class DebugLog {

    public static final Logger logger = Logger.getLogger("GENERATOR-v2");
    /**
     * This flag is public and mutable, and both methods read it on each call, so clearing it
     * silences them at once.
     */
    public static boolean enabled = true;

    /**
     * log INFO messages
     *
     * @param obj obj to be logged
     */
    public static void logInfo(String obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (enabled) {
            Level level = Level.INFO;
            // Info output is three separate records. logError joins the class name and message
            // into one record after the separator.
            logger.log(level, "****************************************************************************");
            logger.log(level, DebugLog.class.getSimpleName());
            logger.log(level, obj.toString());
        }
    }

    /**
     * log ERROR messages
     *
     * @param obj obj to be logged
     */
    public static void logError(String obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (enabled) {
            Level level = Level.SEVERE;
            logger.log(level, "****************************************************************************");
            logger.log(level, DebugLog.class.getSimpleName() + "\n" + obj);
        }
    }

}
