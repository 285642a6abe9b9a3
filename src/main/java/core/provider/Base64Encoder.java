/*
 * Declares a single string-to-string operation, base64Encode, for implementers to supply.
 */
package core.provider;

public interface Base64Encoder {
    String base64Encode(String input);
}
