package app.deeplink

import javax.inject.Provider

/** Hands the error screen the site to fall back on when the config has no URL. */
class ConfigStore(@JvmField val provider: Provider<Site>) {
    /** The site's base address. */
    class Site(@JvmField val baseUrl: String)
}
