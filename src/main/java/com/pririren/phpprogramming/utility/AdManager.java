package com.pririren.phpprogramming.utility;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pririren.phpprogramming.R;

/**
 * Requests the banner and interstitial ads of one screen. The interstitial is shared by all
 * screens, so one loaded on the main screen can be shown from a list.
 */
public class AdManager {
    private static InterstitialAd interstitialAd;
    private final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public void init(Context context) {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(context.getApplicationContext());
            interstitialAd.setAdUnitId(context.getString(R.string.interstitial_id));
        }
    }

    public void loadInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the interstitial when one is loaded, then requests the next. */
    public void showInterstitial(Context context) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        loadInterstitial();
    }

    public void loadBanner(AdView adView) {
        adView.setAdUnitId(activity.getString(R.string.banner_id));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
