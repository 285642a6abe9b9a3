/*
 * Collects device and locale details from Android and Play services APIs into two value objects, a
 * general DeviceInfo and a YsDeviceInfoDTO. Each private helper supplies one field, and most turn
 * failures into empty or null values instead of throwing. Every public call reads fresh values,
 * since nothing is cached.
 */
package com.example.general.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import app.config.DeviceInfo
import core.provider.DeviceInfoProvider
import com.example.data.models.ys.YsDeviceInfoDTO
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class DeviceInfoProviderImpl(
    private val context: Context
) : DeviceInfoProvider {

    private fun getAdvertisingId(context: Context): String {
        // Without Play services the id lookup is skipped and an empty string is returned, and an
        // exception or a null id also gives an empty string.
        if (!isGoogleServicesAvailable(context)) return ""
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    private fun getCountry(): String? {
        // API 24 and up expose a locale list and its first entry is used, while older versions
        // read the single deprecated locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Resources.getSystem().configuration.locales[0].country
            } catch (e: Exception) {
                null
            }
        } else {
            Resources.getSystem().configuration.locale.country
        }
    }

    private fun getDisplayMetrics(context: Context): Double {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // Pixels divided by dots per inch give inches, so the result is the screen diagonal: 1080
        // px at 400 xdpi is 2.7, 2340 px at 400 ydpi is 5.85, and the root of 7.29 plus 34.22 is
        // about 6.44.
        val x = (metrics.widthPixels / metrics.xdpi).toDouble().pow(2.0)
        val y = (metrics.heightPixels / metrics.ydpi).toDouble().pow(2.0)
        return sqrt(x + y)
    }

    private fun getLocaleApp(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].language
        } else {
            Resources.getSystem().configuration.locale.language
        }
    }

    private fun isGoogleServicesAvailable(context: Context): Boolean {
        return try {
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            false
        }
    }

    @SuppressLint("HardwareIds")
    override fun getDeviceInfo(): DeviceInfo {
        // Uptime is passed in whole seconds since boot, so 3,725,400 ms becomes 3725, and the
        // display entry is the diagonal in inches from getDisplayMetrics.
        return DeviceInfo(
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            Locale.getDefault().displayLanguage,
            getDisplayMetrics(context),
            Build.VERSION.SDK_INT,
            Build.BRAND,
            SystemClock.elapsedRealtime() / 1000,
            Build.MODEL,
            getCountry()
        )
    }

    override fun getDeviceInfoForYs(): YsDeviceInfoDTO = YsDeviceInfoDTO(
            getLocaleApp(),
            getAdvertisingId(context)
    )
}
