/*
 * Holds the WorkManager log tag for network tracking and a static helper that snapshots the active
 * network. The snapshot is a NetworkState built from four flags: connected, a capability check,
 * metered, and not roaming.
 */
package work.constraints;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.work.Logger;

import androidx.work.impl.constraints.NetworkState;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkStateTracker {
    public static final String TAG;
    static {
        String tag = Logger.tagWithPrefix("NetworkStateTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"NetworkStateTracker\")");
        TAG = tag;
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        // Throws if the ConnectivityManager is null.
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean z = false;
        // With no active network, isConnected and the not-roaming flag are both false. For
        // example, no network yields NetworkState(false, false, metered result, false).
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean networkCapabilities;
        // Below API 23 the capability check is skipped and its flag is false. From API 23 on, a
        // missing capabilities object also gives false.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                networkCapabilities = false;
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    networkCapabilities = capabilities.hasCapability(16);
                }
            } catch (SecurityException exception) {
                Logger.get().error(TAG, "Unable to validate active network", exception);
                networkCapabilities = false;
            }
        } else {
            networkCapabilities = false;
        }
        boolean isMetered = connectivityManager.isActiveNetworkMetered();
        if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) {
            z = true;
        }
        return new NetworkState(isConnected, networkCapabilities, isMetered, z);
    }
}
