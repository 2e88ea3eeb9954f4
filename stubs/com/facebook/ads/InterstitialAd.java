// Stand-in for the Audience Network SDK (not served here): no network, no ad ever fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // This always gives false and loadAd does nothing, unlike the SDK, which gives true once
        // an ad has loaded.
        return false;
    }

    public void show() {
    }
}
