// Stand-in for the Audience Network SDK, which no registry here serves: an empty banner view; the app sets it no listener, so a failed load tells no one.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * loadAd does nothing here, whereas the real banner fetches an ad over the network.
     */
    public void loadAd() {}

    public void destroy() {}
}
