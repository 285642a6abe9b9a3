/*
 * Holds one AppConfigStore, fixed at construction, in a public final field.
 */
package app.config;

import app.store.AppConfigStore;

public final class ConfigHolder {

    public final AppConfigStore config;

    public ConfigHolder(AppConfigStore store) {
        this.config = store;
    }
}
