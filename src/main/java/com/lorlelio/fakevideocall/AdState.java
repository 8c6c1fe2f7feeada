package com.lorlelio.fakevideocall;

/**
 * Ad state shared by the activities of this process.
 */
public class AdState {
    /**
     * Set when an AdMob interstitial failed to load, so the next ListingActivity loads the
     * Facebook interstitial instead.
     */
    public static boolean useFacebookInterstitial = false;
}
