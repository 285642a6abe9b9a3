package a7;

/** Stand-in under the decompiled name for an R8 holder: roundToInt is kotlin.math's. */
public final class AbstractClientBuilder {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
