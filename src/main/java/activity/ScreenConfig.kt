package activity

import android.content.res.Resources
import androidx.activity.SystemBarStyle

/** Stand-in under the decompiled name for a dark SystemBarStyle with the given scrims. */
class ScreenConfig(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Resources) -> Boolean) {
    val style: SystemBarStyle = SystemBarStyle.dark(darkScrim)
}
