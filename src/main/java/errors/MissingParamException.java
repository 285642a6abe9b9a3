/*
 * An unchecked exception. MainActivity's uncaught-exception handler singles it out: it opens the
 * error screen and ends the process.
 */
package errors;

/** Thrown with its message when a required state or parameter is missing. */
public class MissingParamException extends RuntimeException {
    public MissingParamException() {
        super("A required parameter is missing");
    }

    public MissingParamException(String message) {
        super(message);
    }
}
