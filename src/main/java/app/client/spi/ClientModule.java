package app.client.spi;

/**
 * Adds no members beyond HasOptions; only the type name is new.
 */
public interface ClientModule extends com.google.android.gms.common.api.Api.ApiOptions.HasOptions {
}
