package A7;

/** Stand-in under the decompiled name for kotlin.ranges.RangesKt.coerceIn. */
public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
