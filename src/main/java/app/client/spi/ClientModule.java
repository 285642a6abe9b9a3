package app.client.spi;

/**
 * Adds no members beyond ClientModuleBase; only the type name is new.
 */
public interface ClientModule extends ClientModuleBase {
}
