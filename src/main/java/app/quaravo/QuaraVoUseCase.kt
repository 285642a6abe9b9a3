/*
 * Recovers from a failed launch and writes the final launch URL into the config. createLaunchFlow
 * emits the result of tokenHolder.launch and sends any failure through LaunchErrorFlow kind 0,
 * which calls back into handleLaunchError. For an ApiException, handleLaunchError fetches fallback
 * domains and reruns the launch flow with them. For any other error, or when no domains come back,
 * it uses buildRequestConfig, which picks one of three URL schemes by token.
 */
package app.quaravo

import app.config.AppConfig
import app.config.copy
import app.log.DebugLog
import errors.ApiException
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import errors.MissingParamException
import app.retry.RetryHolder
import app.launch.ServiceHolder
import app.launch.RepositoryHolder
import app.launch.SessionHolder
import app.launch.TokenHolder

class QuaraVoUseCase(
  private val serviceHolder: ServiceHolder,
  private val repositoryHolder: RepositoryHolder,
  private val sessionHolder: SessionHolder,
  private val tokenHolder: TokenHolder,
  private val requestBuilder: RequestBuilder,
  private val affiliateBuilder: AffiliateBuilder,
  private val registerBuilder: RegisterBuilder,
  private val retryHolder: RetryHolder,
) {
  /**
   * A retry that fails again is caught by createLaunchFlow and comes back here with the config
   * that already holds the domains.
   */
  suspend fun handleLaunchError(throwable: Throwable, config: AppConfig): AppConfig = when {
    throwable !is ApiException -> buildRequestConfig(config)
    else -> {
      val domains = retryHolder.fetchDomains(config)
      when {
        domains.isEmpty() -> buildRequestConfig(config)
        else -> {
          val configWithReservedDomain = config.copy(domains = domains)
          DebugLog.logInfo("LaunchQuaraVoUseCase launch requests again with configWithReservedDomain = $configWithReservedDomain")
          // first() takes the single value the flow emits: either the launch result or the config
          // recovered in its catch.
          createLaunchFlow(configWithReservedDomain).first()
        }
      }
    }
  }

  /**
   * Every branch throws MissingParamException when config.url is null or empty. The returned copy
   * changes only url.
   */
  fun buildRequestConfig(config: AppConfig): AppConfig {
    val mixURL = when (config.token) {
      "APP_TOKEN_PLACEHOLDER_1",
      "APP_TOKEN_PLACEHOLDER_2" -> {
        val url = config.url?.takeIf { it.isNotEmpty() } ?: throw MissingParamException()
        val params = buildMap {
          put("url", "api/mobile-push-notification/register")
          // One leading and one trailing slash are stripped, then a single slash is prefixed. For
          // example, "/promo/" becomes "/promo", and a null postfix gives "/".
          put("_target_path", "/${(config.postfix ?: "").removePrefix("/").removeSuffix("/")}")
          // Empty values are skipped, so a null ref adds no ref_code key. The device id comes from
          // registerBuilder's client.
          mapOf(
            "ref_code" to (config.ref ?: ""),
            "app_name" to config.applicationVersion,
            "app_token" to config.applicationId,
            "device_id" to registerBuilder.client.api.getDeviceInfo().deviceId
          ).forEach { (string, value) ->
            if (value.isNotEmpty()) {
              put(string, value)
            }
          }
        }
        if (params.isNotEmpty()) registerBuilder.urlBuilder.build(url, params) else url
      }

      "APP_TOKEN_PLACEHOLDER_3",
      "APP_TOKEN_PLACEHOLDER_4" -> {
        val url = config.url?.takeIf { it.isNotEmpty() } ?: throw MissingParamException()
        // The fixed keys keep only non-empty values. Each affiliate data pair is added as an
        // affdata[key] entry.
        val params = buildMap {
          putAll(
            mapOf(
              "ref_code" to (config.ref ?: ""),
              "app_name" to config.applicationVersion,
              "app_token" to config.applicationId,
              "device_id" to affiliateBuilder.client.api.getDeviceInfo().deviceId
            )
              .filterValues { it.isNotEmpty() })
          val affData = config.affData
          affData?.map {
            put("affdata[${it.key}]", it.value)
          }
        }
        // With no params, the base url is returned unchanged. Otherwise the register path and
        // query are appended to it.
        val mixedUrl = when {
          params.isNotEmpty() -> {
            val salt = config.salt
            // A non-empty salt takes precedence over postfix. Salt "abc" targets "/autologin/abc";
            // otherwise the trimmed postfix is used, as in the first branch.
            val pathConfig = if (!salt.isNullOrEmpty()) {
              "autologin/$salt"
            } else {
              (config.postfix ?: "").removePrefix("/").removeSuffix("/")
            }
            // appendEncodedPath adds the register path as-is, while appendQueryParameter encodes
            // each key and value.
            val builder = Uri.parse(url).buildUpon()
              .appendEncodedPath("api/mobile-push-notification/register")
              .appendQueryParameter("_target_path", "/$pathConfig")
            val keys = params.keys
            keys.forEach {
              builder.appendQueryParameter(it, params[it])
            }
            builder.build().toString()
          }

          else -> url
        }
        mixedUrl
      }

      else -> {
        val url = config.url?.takeIf { it.isNotEmpty() } ?: throw MissingParamException()
        val map = mutableMapOf<String, String>()
        val affData = config.affData
        affData?.entries?.forEach {
          map["affdata[${it.key}]"] = it.value
        }
        val params = buildMap {
          putAll(
            mapOf(
              "url" to "push-notification/mobile-application/save",
              "x-app-token-id" to config.applicationId,
              "x-app-name" to config.applicationVersion,
              "x-device-id" to requestBuilder.client.api.getDeviceInfo().deviceId
            )
              .filterValues { it.isNotEmpty() })
          // Affdata entries are added after the fixed keys. Each one is wrapped as affdata[key],
          // so none replaces a fixed key.
          putAll(map)
        }
        // The redirect parameter is appended as an already-encoded literal after whatever
        // urlBuilder returns.
        if (params.isNotEmpty()) "${requestBuilder.urlBuilder.build(url, params)}&redirect=%2F%23popup-reg" else url
      }
    }
    DebugLog.logInfo("WP url = $mixURL")
    return config.copy(url = mixURL)
  }

  fun createLaunchFlow(initialConfig: AppConfig): Flow<AppConfig> = flow {
    emit(tokenHolder.launch(initialConfig))
  }.catch {
    // The cast lets this AppConfig collector be passed to LaunchErrorFlow, which takes
    // FlowCollector<Any?>.
    @Suppress("UNCHECKED_CAST")
    LaunchErrorFlow(0, this@QuaraVoUseCase, initialConfig)(this as FlowCollector<Any?>, it)
  }
}
