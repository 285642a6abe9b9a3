/*
 * Assembles the launch pipeline as a chain of step flows over a starting config. Failures are
 * recovered by retrying on fallback domains or by building a push-registration URL.
 * createLaunchFlow sets a shared skip flag when collection starts, and the init steps receive that
 * flag. The retry in handleLaunchError builds a fresh flow with the new domains.
 * withPushRegistration rewrites config.url into one of two URL shapes depending on the token
 * value.
 */
package app.launch

import app.analytics.SmenGiRepository
import app.config.AppConfig
import app.config.copy
import app.log.DebugLog
import errors.ApiException
import app.repository.SettingsRepository
import app.repository.TokenRepository
import app.source.ConfigFlow
import app.steps.InitStepFlow
import app.steps.UseCaseStepFlow
import hashing.HashUtils
import kotlin.jvm.internal.Ref
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class LaunchSetupUseCase(
    val deviceService: DeviceService,
    val launchChecker: LaunchCheck,
    val installedSource: InstalledSource,
    val configReader: ConfigReader,
    val tokenStore: TokenStore,
    val tokenRepository: TokenRepository,
    val sessionSource: ConnectionCallbacks,
    val appRepository: AppRepository,
    val settingsRepository: SettingsRepository
) {
    fun createLaunchFlow(initialConfig: AppConfig): Flow<AppConfig> {
        // A new flag per flow, so a retry flow built by handleLaunchError reads the first-setup
        // state afresh instead of sharing an earlier one.
        val skipHolder = Ref.BooleanRef()
        // The flag is read once before the steps run and lets them skip their requests.
        val startFlow = ConfigFlow(2, initialConfig).onStart {
            skipHolder.element = configReader.isFirstSetupSuccess()
        }
        // Each stage takes the previous one as its source, so the order of these lines is the
        // order of the chain.
        val step1 = InitStepFlow(startFlow, this, skipHolder, 5)
        val withUsePush = UseCaseStepFlow(step1, this, 10)
        val step2 = InitStepFlow(withUsePush, this, skipHolder, 6)
        val withPerform = UseCaseStepFlow(step2, this, 11)
        val launchFlow = UseCaseStepFlow(withPerform, this, 12)
        val overrideLaunch = UseCaseStepFlow(launchFlow, this, 13)
        // catch only sees errors raised upstream of it, so any step failure becomes one fallback
        // config emitted in place of the chain's output.
        return overrideLaunch.catch { error -> emit(handleLaunchError(error, initialConfig)) }
    }

    /**
     * An ApiException with reserved domains reruns the whole flow and returns its first value. An
     * empty domain list or any other error falls back to push registration on the unchanged
     * config. The rerun has its own catch, so a repeated ApiException recurses again while
     * fetchDomains keeps returning domains.
     */
    suspend fun handleLaunchError(error: Throwable, config: AppConfig): AppConfig {
        return if (error is ApiException) {
            val domains = settingsRepository.fetchDomains(config)
            if (domains.isEmpty()) {
                withPushRegistration(config)
            } else {
                val configWithDomains = config.copy(domains = domains)
                DebugLog.logInfo("LaunchSmenGiSetupUseCase launch requests again with configWithReservedDomain domains = ${configWithDomains.domains}")
                val flow = createLaunchFlow(configWithDomains)
                flow.first()
            }
        } else {
            withPushRegistration(config)
        }
    }

    fun withPushRegistration(config: AppConfig): AppConfig {
        // A match on any listed token value selects the register URL. Any other value uses the
        // save URL, which also reads cookies.
        val pushNeedsNoFirebase = config.token == "APP_TOKEN_PLACEHOLDER_1"
            || config.token == "APP_TOKEN_PLACEHOLDER_2"
            || config.token == "APP_TOKEN_PLACEHOLDER_3"
            || config.token == "APP_TOKEN_PLACEHOLDER_4"
            || config.token == "APP_TOKEN_PLACEHOLDER_5"
            || config.token == "APP_TOKEN_PLACEHOLDER_6"
            || config.token == "APP_TOKEN_PLACEHOLDER_7"
        val token = config.fireBaseToken
        val baseUrl = config.url
        val salt = config.salt
        val bundle = config.applicationId
        val refCode = config.ref
        val extraParams = config.affData
        return if (pushNeedsNoFirebase) {
            val deviceId = appRepository.deviceSource.client.getDeviceInfo().deviceId
            val allParams = LinkedHashMap<String, String>()
            val transformedExtras = LinkedHashMap<String, String>()
            // map is used only for its side effect; each extra key becomes affdata[key], e.g. key
            // src gives affdata[src].
            extraParams?.map { (key, value) ->
                transformedExtras.put("affdata[$key]", value)
            }
            val raw = mapOf(
                "ref_code" to (refCode ?: ""),
                "app_name" to bundle,
                "app_token" to token,
                "device_id" to deviceId
            )
            val filtered = raw.filter { it.value.length > 0 }
            allParams.putAll(filtered)
            allParams.putAll(transformedExtras)
            // A non-empty salt gives the target path autologin/<salt>. Otherwise it is the postfix
            // with one leading and one trailing slash removed, or empty when postfix is null.
            val description = if (salt != null && salt.length != 0) {
                "autologin/" + salt
            } else {
                (config.postfix ?: "").removePrefix("/").removeSuffix("/")
            }
            val fullUrlBeforeEncode = SmenGiRepository.buildUrlWithQuery(
                baseUrl + HashUtils.concat("/api/mobile-push-notification/register?_target_path=/", description),
                allParams
            )
            // Only the part after baseUrl is URL-encoded, then joined back onto baseUrl, so the
            // base itself stays unencoded.
            config.copy(
                url = HashUtils.joinUrl(
                    baseUrl,
                    URLEncoder.encode(fullUrlBeforeEncode.removePrefix(baseUrl), Charsets.UTF_8.name())
                )
            )
        } else {
            val deviceId = sessionSource.deviceSource.client.getDeviceInfo().deviceId
            val cookies = sessionSource.cookieStore.cookieManager.getCookies(baseUrl) ?: ""
            val allParams = LinkedHashMap<String, String>()
            val extras = LinkedHashMap<String, String>()
            extraParams?.map { (key, value) ->
                extras.put("affdata[$key]", value)
            }
            // The redirect entry is added only when no remember_me cookie exists and salt is
            // non-empty. It is inserted first, so it leads the LinkedHashMap's order.
            val hasRememberMe = cookies.contains("remember_me")
            val extraEntries: Map<String, String> = if (!hasRememberMe && !salt.isNullOrEmpty()) {
                mapOf("redirect" to HashUtils.concat("/alogin/", salt))
            } else {
                emptyMap()
            }
            allParams.putAll(extraEntries)
            val rawFix = mapOf(
                "x-app-name" to bundle,
                "x-app-token-id" to token,
                "x-device-id" to deviceId,
                "refCode" to (refCode ?: ""),
                "appInstallUuid" to (config.appInstallUuid ?: "")
            )
            // Empty values are dropped, so a null refCode or appInstallUuid adds no entry.
            val filteredRaw = rawFix.filter { it.value.length > 0 }
            allParams.putAll(filteredRaw)
            allParams.putAll(extras)
            val pushBase = baseUrl + "/push-notification/mobile-application/save?"
            val urlWithQuery = SmenGiRepository.buildUrlWithQuery(pushBase, allParams)
            // The query is stripped of pushBase and of one leading ? or & before encoding, then
            // joined back onto pushBase.
            config.copy(
                url = HashUtils.joinUrl(
                    pushBase,
                    URLEncoder.encode(
                        urlWithQuery.removePrefix(pushBase).removePrefix("?").removePrefix("&"),
                        Charsets.UTF_8.name()
                    )
                )
            )
        }
    }
}
