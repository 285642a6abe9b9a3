/*
 * Gson TypeAdapter for AppConfig that either hands all work to the next adapter Gson would pick
 * after factory, or, when a build holder is given, builds AppConfig itself. With a holder, read
 * parses the stream into a JsonElement and maps it onto AppConfigDTO with a fresh Gson. It then
 * picks a config type and URL, and fills a missing token, a missing URL and the build fields from
 * the holder. write never uses the holder and always goes to the delegate, which read also uses
 * when there is no holder.
 */
package app.config.loader

import app.config.AppConfig
import app.config.ConfigParams
import app.log.DebugLog
import com.example.data.models.config.AppConfigDTO
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import java.io.EOFException
import java.io.IOException

internal class AppConfigAdapter(
    private val buildConfigHolder: AppConfigHolder?,
    private val gson: Gson,
    private val typeToken: TypeToken<AppConfig>,
    private val factory: TypeAdapterFactory
) : TypeAdapter<AppConfig>() {

    /**
     * Delegate adapter, fetched on first use by read or write and then reused by both.
     */
    private var delegateAdapter: TypeAdapter<AppConfig>? = null

    override fun read(reader: JsonReader): AppConfig? {
        if (this.buildConfigHolder == null) {
            if (this.delegateAdapter == null) {
                this.delegateAdapter = this.gson.getDelegateAdapter(this.factory, this.typeToken)
            }
            return this.delegateAdapter!!.read(reader)
        } else {
            // Build values are read once per call and supply the fallbacks for token, url and the
            // last three AppConfig fields.
            val build = this.buildConfigHolder.get()
            // An empty document reads as JSON null; running out of input after the first token is a syntax error
            var isEmpty = true
            val jsonFromReader = try {
                reader.peek()
                isEmpty = false
                TypeAdapters.JSON_ELEMENT.read(reader)
            } catch (e: EOFException) {
                if (!isEmpty) {
                    throw JsonSyntaxException(e)
                }
                JsonNull.INSTANCE
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
            // Both an explicit JSON null and an empty document end here and return null without
            // building a DTO.
            if (jsonFromReader is JsonNull) {
                return null
            }
            // asJsonObject throws IllegalStateException when the top-level value is an array or a
            // primitive.
            val dto = Gson().fromJson(jsonFromReader.asJsonObject, AppConfigDTO::class.java)
            var token = dto.token
            if (token.isEmpty()) {
                // Token falls back in order: dto.token, then params.appToken, then the build's
                // appToken.
                token = dto.params.appToken ?: build.appToken
            }
            // Rules apply in order: an empty link with smenUrl gives SMEN_GI, an empty link with
            // ysUrl gives YS, any link gives WP, and anything else gives SMEN_GI. For example,
            // link null, smenUrl null and ysUrl set gives YS, and smenUrl wins when both URLs are
            // set.
            val typ = if (dto.link.isNullOrEmpty() && !dto.params.smenUrl.isNullOrEmpty()) {
                "SMEN_GI"
            } else if (dto.link.isNullOrEmpty() && !dto.params.ysUrl.isNullOrEmpty()) {
                "YS"
            } else if (!dto.link.isNullOrEmpty()) {
                "WP"
            } else {
                "SMEN_GI"
            }
            // typ is always one of the three strings, so the else branch only repeats SMEN_GI; a
            // null url is replaced by the build's exceptionHandlerUrlKey below.
            val url = when (typ) {
                "SMEN_GI" -> dto.params?.smenUrl
                "YS" -> dto.params?.ysUrl
                "WP" -> dto.link
                else -> dto.params?.smenUrl
            }
            val appConfig = AppConfig(
                dto.image,
                token,
                dto.domains,
                dto.updaterDomains,
                dto.downloadCode,
                ConfigParams(
                    dto.params.smenUrl,
                    dto.params.ysUrl,
                    dto.params.appToken,
                    dto.params.userAgentPostfix
                ),
                dto.ref,
                dto.uuid ?: "",
                try {
                    // A null or non-map affData makes the cast throw and, like an empty map,
                    // yields an empty map.
                    if ((dto.affData as Map<*, *>).isNotEmpty()) dto.affData as Map<String, String> else emptyMap()
                } catch (e: Exception) {
                    emptyMap()
                },
                dto.salt,
                dto.appInstallUuid,
                dto.postfix,
                dto.link,
                url ?: build.exceptionHandlerUrlKey,
                dto.userToken ?: "",
                typ,
                dto.firebaseToken ?: "",
                build.realAppId,
                build.versionName,
                build.isDebug
            )
            DebugLog.logInfo("getAdapter AppConfiguration result = ${appConfig.logic}")
            return appConfig
        }
    }

    /**
     * Writing ignores the holder, so output follows the delegate's format rather than the DTO
     * shape read above.
     */
    override fun write(writer: JsonWriter, value: AppConfig?) {
        if (this.delegateAdapter == null) {
            this.delegateAdapter = this.gson.getDelegateAdapter(this.factory, this.typeToken)
        }
        this.delegateAdapter!!.write(writer, value)
    }
}
