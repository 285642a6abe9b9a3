package app.util;

public final class SingleCharMatcher {
    public final char character;

    public SingleCharMatcher(char character) {
        this.character = character;
    }

    @Override
    public final String toString() {
        char[] chars = new char[6];
        chars[0] = '\\';
        chars[1] = 'u';
        int code = this.character;
        for (int i = 3; i >= 0; i--) {
            chars[i + 2] = "0123456789ABCDEF".charAt(code & 15);
            code >>= 4;
        }
        return "CharMatcher.is('" + String.copyValueOf(chars) + "')";
    }
}
