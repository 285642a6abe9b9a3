package app.deeplink

import app.analytics.CookieManager
import app.analytics.DeviceIdentity

// Очищает все cookies приложения
class ClearCookiesUseCase(
    private val authRepository: DeviceIdentity,
    private val cookieManager: CookieManager
) {
    suspend fun clearAllCookies() {
        // The device id is reset before the stored cookies are removed.
        authRepository.saveDeviceId("")
        cookieManager.storage.removeAllCookies()
    }
}
