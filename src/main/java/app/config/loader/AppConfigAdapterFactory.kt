/*
 * Gson asks the factory about each type it meets. Only AppConfig gets the custom adapter, and
 * every other type falls back to Gson's own.
 */
package app.config.loader

import app.config.AppConfig
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/** Registers AppConfigAdapter for AppConfig with a Gson. */
internal class AppConfigAdapterFactory(private val buildConfigHolder: AppConfigHolder?) : TypeAdapterFactory {
    /**
     * The unchecked cast holds because the raw type was just checked to be AppConfig.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (type.rawType == AppConfig::class.java) {
            AppConfigAdapter(buildConfigHolder, gson, type as TypeToken<AppConfig>, this) as TypeAdapter<T>
        } else {
            // Returning null tells Gson that this factory does not handle the type.
            null
        }
}
