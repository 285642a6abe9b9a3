/*
 * An unchecked exception with a fixed message, so callers need not declare it.
 */
package errors;

/** No backend domain gave a usable answer. */
public class ApiException extends RuntimeException {
    public ApiException() {
        super("No domain gave a usable answer");
    }
}
