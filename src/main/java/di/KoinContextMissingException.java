/*
 * Unchecked exception whose message always states that no Koin context has been provided.
 */
package di;

public final class KoinContextMissingException extends RuntimeException {
    public KoinContextMissingException() {
        super("No Koin context has been provided");
    }
}
