/*
 * Always answers SUCCESS; Play services checks the device's installation.
 */
package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' availability check (the device's Play services are not
 * rebuilt here): this device has them, so the check answers SUCCESS.
 */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
