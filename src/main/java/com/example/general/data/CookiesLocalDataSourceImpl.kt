/*
 * Wraps a WebView CookieManager to read, write and clear cookies, writing changes to storage with
 * flush after each set and after a clear that removed something.
 */
package com.example.general.data

import android.webkit.CookieManager
import app.log.DebugLog
import domain.CookiesLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class CookiesLocalDataSourceImpl(
    private val cookieManager: CookieManager
) : CookiesLocalDataSource {

    override fun getCookies(url:String) : String? {
       return  cookieManager.getCookie(url)
    }

    override suspend fun removeAllCookies() {
        DebugLog.logInfo("CookiesLocalDataSource removeAllCookies starts!!")
        // The callback-based removal is turned into a suspend call on the main thread, and the
        // coroutine stays suspended until the callback resumes it with whether any cookie was
        // removed.
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Boolean> { cont ->
                cookieManager.removeAllCookies { isRemoved ->
                    DebugLog.logInfo("CookiesLocalDataSource removeAllCookies completed $isRemoved!!")
                    cont.resume(isRemoved)
                }
            }
        }.let { isRemoved ->
            if (isRemoved) {
                // Flush runs on the IO dispatcher only when something was removed, so an already
                // empty store is not flushed.
                withContext(Dispatchers.IO) {
                    cookieManager.flush()
                    DebugLog.logInfo("CookiesLocalDataSource removeAllCookies flushed successfully!!")
                }
            }
        }
    }


    override fun setCookies(url: String, value: String) {
        cookieManager.setCookie(url, value)
        DebugLog.logInfo("CookiesLocalDataSource after set stored Cookie = ${cookieManager.getCookie(url)}")
        cookieManager.flush()
    }
}
