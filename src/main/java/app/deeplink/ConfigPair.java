/*
 * Pairs a Config with a token string; both fields are final and set once in the constructor.
 */
package app.deeplink;

import app.analytics.Config;

public final class ConfigPair {
    public final Config config;
    public final String token;

    public ConfigPair(Config config, String str) {
        this.config = config;
        this.token = str;
    }
}
