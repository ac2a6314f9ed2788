package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's entry point, under the short name the app's code uses. Ads are not
 * rebuilt here: nothing is fetched, and each call is logged under the tag "Ads".
 */
public class i {
    public static final String TAG = "Ads";

    /** Initialises the SDK for an app id. */
    public static void a(Context context, String appId) {
        Log.i(TAG, "initialise " + appId);
    }
}
