package com.pririren.phpprogramming.utility;

/** Ad settings shared by the app's screens. */
public class AdConfig {
    /** The interstitial is shown on the first click and then once every adInterval clicks. */
    public static int adInterval = 3;
}
