package runtime;

/** Stand-in for the R8 outline sb.append(value).append(suffix).toString(). */
public final class StringBuilderKt {
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
