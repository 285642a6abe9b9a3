package Y6;

/** Stand-in for R8 string outlines: t is sb.append(value).append(suffix), r is text + number. */
public final class h_2 {
    public static String t(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String r(String text, int number) {
        return text + number;
    }
}
