package app.error;

/**
 * Checked exception that carries only a message and no cause.
 */
public final class MessageException extends Exception {
    public MessageException(String msg) {
        super(msg);
    }
}
