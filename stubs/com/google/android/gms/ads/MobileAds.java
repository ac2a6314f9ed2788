package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's entry point. Ads are not rebuilt here: nothing is fetched, and each
 * call is logged under the tag "Ads".
 */
public class MobileAds {
    public static final String TAG = "Ads";

    /** Initialises the SDK for an app id. */
    public static void initialize(Context context, String appId) {
        Log.i(TAG, "initialise " + appId);
    }
}
