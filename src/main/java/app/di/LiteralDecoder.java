/*
 * Returns each literal unchanged, so callers get back exactly the string they pass in.
 */
package app.di;

/**
 * The run-time decoder of encoded literals. The decoding is not in the project and the encoded
 * values stay hidden, so this hands back what it is given.
 */
public final class LiteralDecoder {
    public static String decode(String encoded) {
        return encoded;
    }
}
