// Stand-in for the Audience Network SDK: renders a native ad as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /**
     * Returns a blank view, unlike the real render, which fills in the ad.
     */
    public static View render(Context context, NativeAd ad, NativeAdViewAttributes attributes) {
        return new View(context);
    }
}
