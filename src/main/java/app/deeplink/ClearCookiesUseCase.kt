/*
 * Overwrites the saved login cookie with an empty string, then asks the cookie data source to
 * remove all cookies.
 */
package app.deeplink

import domain.CookiesLocalDataSource
import app.analytics.DeviceIdentity

// Очищает все cookies приложения
class ClearCookiesUseCase(
    private val authRepository: DeviceIdentity,
    private val cookieManager: CookiesLocalDataSource
) {
    suspend fun clearAllCookies() {
        authRepository.saveLoginCookie("")
        cookieManager.removeAllCookies()
    }
}
